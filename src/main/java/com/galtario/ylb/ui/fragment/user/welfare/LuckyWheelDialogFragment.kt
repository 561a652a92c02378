/*
 * Shows a non-cancelable, full-screen lucky wheel dialog whose prizes come from the navigation
 * argument. onCreateView turns each prize into a rotated icon, a name and an alternating sector
 * color, then hands all three to the wheel view as one config. The start button asks the shared
 * wheel view model to run. Rotation events go to a WheelRotateListener that holds this fragment.
 * onViewCreated copies the prizes into the view model before it launches the load action, and
 * onDismiss detaches the listener.
 */
package com.galtario.ylb.ui.fragment.user.welfare

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galtario.ylb.databinding.DialogLuckyWheelBinding
import com.galtario.ylb.model.LuckyWheelState
import com.galtario.ylb.ui.fragment.base.FullScreenResultDialogFragment
import com.galtario.ylb.ui.fragment.base.NoResultDialogFragment.Companion.launchOnViewLifecycle
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.user.welfare.LuckWheelViewModel
import dagger.hilt.android.AndroidEntryPoint
import welfare.LuckWheelLoadAction
import welfare.WheelRotateListener
import wheel.WheelConfig

/**
 * 幸运大转盘
 */
@AndroidEntryPoint
class LuckyWheelDialogFragment : FullScreenResultDialogFragment<LuckyWheelState>() {
    /**
     * Kept so that onDismiss can reach the wheel view; it stays null until onCreateView runs.
     */
    private var binding: DialogLuckyWheelBinding? = null
    private var rotateListener: WheelRotateListener? = null
    override val pageKey: String = "lucky_wheel"
    /**
     * Both view models are scoped to the parent fragment, so the parent shares these instances and
     * their state outlives this dialog.
     */
    private val adViewModel by viewModels<AdViewModel>(ownerProducer = { requireParentFragment() })
    val luckWheelViewModel by viewModels<LuckWheelViewModel>(ownerProducer = { requireParentFragment() })

    private val luckWheel by lazy { navArgs<LuckyWheelDialogFragmentArgs>().value.luckWheelParams }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogLuckyWheelBinding.inflate(inflater, container, false).also { bind ->
            isCancelable = false
            binding = bind
            bind.tvTips.text = luckWheel.tips
            rotateListener = WheelRotateListener(this@LuckyWheelDialogFragment)

            val bitmapList = ArrayList<Bitmap>()
            val names = ArrayList<String>()
            val colors = ArrayList<Int>()
            luckWheel.list.forEachIndexed { index, it ->
                //bitmap的转换方式
                val drawable = it.icon
                // Start angle of this item's sector in whole degrees. With 6 prizes, 360 / 6 = 60,
                // so index 2 starts at 120. With 7 prizes, integer division gives 51, so index 3
                // starts at 153. An empty list never reaches this line, so it cannot divide by
                // zero.
                val from = 360 / luckWheel.list.size * index
                val androidOpenBitmap = BitmapFactory.decodeResource(requireContext().resources, drawable)
                val width = androidOpenBitmap.width
                val height = androidOpenBitmap.height
                val matrix = Matrix()
                // 设置缩放比例
                matrix.postScale(1f, 1f)
                // 按所在扇区的角度旋转
                matrix.postRotate(from.toFloat())
                val androidOpenBitmap107 =
                    Bitmap.createBitmap(androidOpenBitmap, 0, 0, width, height, matrix, true)
                bitmapList.add(androidOpenBitmap107)
                names.add(it.prize)
                // Even and odd indexes get two different colors, so adjacent sectors alternate.
                if (index % 2 == 0) colors.add(Color.parseColor("#ffdecc"))
                else colors.add(Color.parseColor("#fbc6a9"))
            }

            val mNewConfig = WheelConfig()
                .setWheelItemsCount(1)
                .setIcons(bitmapList)
                .setNames(names.toTypedArray())
                .setjIaoShuColos(colors.toTypedArray())

            bind.wheelSurfView.setConfig(mNewConfig)
            bind.setStartClick {
                luckWheelViewModel.startRunning()
            }
            bind.setCloseClick {
                dismiss()
            }
            bind.wheelSurfView.setRotateListener(rotateListener)
        }.root
    }


    /**
     * Clearing the listener on both the view and the field drops the references to this fragment
     * held through WheelRotateListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding?.wheelSurfView?.setRotateListener(null)
        rotateListener= null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wheelViewModel = luckWheelViewModel
        val wheelItems = wheelViewModel.prizeList
        // Clearing first keeps prizes from an earlier showing out of the shared list, which lives
        // as long as the parent fragment.
        wheelItems.clear()
        wheelItems.addAll(luckWheel.list)
        launchOnViewLifecycle(LuckWheelLoadAction(this))
    }

}
