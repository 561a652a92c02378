/*
 * Runs one of several unrelated zero-argument actions chosen by id, casting target and param to
 * the types that action needs, so a mismatched id and argument pair fails with a
 * ClassCastException. Branch 0 drains an AggregationHandler's store into a FlushListener, and
 * branch 1 creates such a handler. Branches 2 to 4 build paging sources from a repository's
 * current request, using a default request when none is set. Branches 5 to 9 act on fragments,
 * dialogs and back-press dispatch, and the remaining branches build strings, link spans and enum
 * serial descriptors.
 */
package app.metrics

import android.os.Looper
import android.widget.PopupMenu
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import app.aggregation.FlushListener
import app.ui.dialog2.AppUtils
import app.game.SignInGain
import app.income.IncomeMenuClickListener
import app.income.IncomeMenuDismissListener
import app.repository.AlibabaRepository
import app.repository.TeamSourceCallback
import app.repository.TikTokGoodsRepository
import app.repository.UserRepository
import app.serialization.internal.EnumDescriptorImpl
import app.serialization.internal.EnumElementsBuilder
import app.serialization.internal.LeaderRoutingStateHandler
import app.serialization.internal.LookupHolder
import app.serialization.internal.StudioLinkSpan
import com.apm.applog.AppLog
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogDataPickerBinding
import com.galtario.ylb.databinding.FragmentUserIncomeListBinding
import com.galtario.ylb.model.DatePickerResult
import com.galtario.ylb.model.Gain
import com.galtario.ylb.model.GoodsZone
import com.galtario.ylb.model.TeamsRequest
import com.galtario.ylb.model.tiktok.FirstCateId
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.model.tiktok.ListGoodsRequest
import com.galtario.ylb.repo.paging.TeamPagingSource
import com.galtario.ylb.repo.paging.goods.alibaba.GoodPagingSource
import com.galtario.ylb.repo.paging.goods.tiktok.TiktokGoodPagingSource
import com.galtario.ylb.ui.fragment.all.DatePickerFragment
import com.galtario.ylb.ui.fragment.game.GbnSignInFragment
import com.galtario.ylb.ui.fragment.game.dialog.GbnSignInDialogFragment
import com.galtario.ylb.ui.fragment.user.income.IncomeListFragment
import ext.delegateOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

@OptIn(InternalSerializationApi::class)
class PagingTask(val id: Int, val target: Any?, val param: Any?) : Lambda<Any?>(0), Function0<Any?> {
	/**
	 * The result is whatever the chosen branch yields: a new object for the factory branches, or
	 * Unit for the branches that only act.
	 */
	override fun invoke(): Any? {
		 return when (id) {
			0 -> {
				// hand every collected metric to the listener and empty the store
				val handler = target as AggregationHandler
				// The snapshot is taken before clear, so the listener still receives the entries
				// that were in the store.
				val all = handler.cache.getAll()
				handler.cache.clear()
				val listener = param as FlushListener
				listener.callback.invoke(all)
				Unit
			}

			// The store name is the prefix followed by target, so a target of "events" gives
			// "applog-aggregation-events". A null Looper leaves the handler without a Handler.
			1 -> { AggregationHandler(AggregationCache(AppLog.getAppContext(), StringBuilder("applog-aggregation-").append(target as String).toString()), param as Looper?) }

			2 -> {
				val service = (target as AlibabaRepository).alibabaService
				// When the LiveData holds null, the source falls back to a request for the
				// TimeSale zone's entrance.
				val request = (param as MutableLiveData<GoodsListRequest?>).value ?: GoodsListRequest(entrance = GoodsZone.TimeSale.entrance)
				GoodPagingSource(service, request)
			}

			3 -> {
				val repo = target as TikTokGoodsRepository
				val service = repo.tikTokApi
				val base = repo.requestLiveData.value
				val cate = param as FirstCateId
				// Keeps every other field of the current request and swaps only the category.
				// Without a current request, the request carries just the category.
				val request = base?.copy(firstCateId = cate.value) ?: ListGoodsRequest(firstCateId = cate.value)
				TiktokGoodPagingSource(service, request)
			}

			4 -> {
				val userRepo = target as UserRepository
				val service = userRepo.userService
				val base = userRepo.teamsRequestData.value
				// A request that has not been set yet is replaced by a default TeamsRequest.
				val request = base ?: TeamsRequest()
				val callback = TeamSourceCallback(param as MutableLiveData<*>, 2)
				TeamPagingSource(service, request, callback)
			}

			5 -> {
				val fragment = target as DatePickerFragment
				val binding = param as DialogDataPickerBinding
				val pickerView = binding.pickerView

				// The result is read from the picker's current selection at the moment this runs
				// and is handed back through AppUtils.setDialogResult.
				val datePickerResult = DatePickerResult(pickerView.selectedYear, pickerView.selectedMonth, pickerView.selectedDay)
				AppUtils.setDialogResult(fragment, fragment, datePickerResult)
				Unit
			}

			6 -> {
				val fragment = target as GbnSignInFragment
				val period = GbnSignInFragment.signInIndex
				val viewModel = fragment.viewModel
				val data = Ref.ObjectRef<Gain?>()
				// runBlocking holds the calling thread until SignInGain finishes. The gain comes
				// back through the ObjectRef, and a null gain leads to a short toast instead of a
				// sign-in.
				runBlocking(block = SignInGain(viewModel, false, data, null))
				val gain = data.element
				if (gain != null) {
					fragment.viewModel.signIn(gain)
				} else
				{
					fragment.delegateOf().showShortToast("暂时无法签到")
				}
				Unit
			}

			7 -> {
				val fragment = target as com.galtario.ylb.ui.fragment.game.dialog.GbnSignInDialogFragment
				val period = com.galtario.ylb.ui.fragment.game.dialog.GbnSignInDialogFragment.defaultFlag
				val viewModel = fragment.viewModel
				val data = Ref.ObjectRef<Gain?>()
				// Same flow as branch 6, except that true is passed as SignInGain's second
				// argument.
				runBlocking(block = SignInGain(viewModel, true, data, null))
				val gain = data.element
				if (gain != null) {
					fragment.viewModel.signIn(gain)
				} else
				{
					fragment.delegateOf().showShortToast("暂时无法签到")
				}
				Unit
			}

			8 -> {
				val fragment = target as IncomeListFragment
				val binding = param as FragmentUserIncomeListBinding
				val titleView = binding.detailType

				// The menu is anchored to the detailType view. Click and dismiss handling go to
				// the fragment through the two listeners.
				val popupMenu = PopupMenu(fragment.requireContext(), titleView)
				popupMenu.menuInflater.inflate(R.menu.category, popupMenu.menu)
				popupMenu.setOnMenuItemClickListener(IncomeMenuClickListener(fragment))
				popupMenu.setOnDismissListener(IncomeMenuDismissListener(fragment))
				popupMenu.show()
				// Once the menu is shown, the detailType end drawable is switched to menu_up.
				AppUtils.setEndDrawable(binding.detailType, AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.menu_up))
				Unit
			}

			9 -> {
				// This is an unchecked cast, and the callback receives the owner's
				// OnBackPressedDispatcher.
				val callback = target as Function1<OnBackPressedDispatcher, *>
				callback.invoke((param as OnBackPressedDispatcherOwner).onBackPressedDispatcher)
				Unit
			}

			10 -> {
				// The provider's string wins. If the provider is null or returns null,
				// param.toString() is used, so a provider returning null with param 42 gives "42".
				// A null param then throws.
				val provider = target as (() -> String?)?
				if (provider != null) provider() ?: param!!.toString() else param!!.toString()
			}

			11 -> {
				// The holder's lookup is applied to the given KClass, and its result is wrapped in
				// a StudioLinkSpan.
				val linkTarget = (target as LookupHolder).lookup.invoke(param as KClass<out Any?>)
				StudioLinkSpan(linkTarget)
			}

			12 -> {
				val enumHandler = target as LeaderRoutingStateHandler
				// A custom descriptor is returned as it is. Only when there is none is an enum
				// descriptor built from the handler's values.
				var descriptor = enumHandler.customDescriptor
				if (descriptor == null) {
					val values = enumHandler.values
					val enumDescriptor = EnumDescriptorImpl(param as String, values.size)
					descriptor = enumDescriptor
					// register each constant as an element; the name-to-index map is built once the last one is added
					for (value in values) {
						val name = value.name
						// Each constant takes the slot after the last one added, and its
						// optionality and annotation entries are reset.
						val index = enumDescriptor.added + 1
						enumDescriptor.added = index
						val names = enumDescriptor.names
						names[index] = name
						enumDescriptor.optionality[index] = false
						enumDescriptor.elementAnnotations[index] = null
						if (index == enumDescriptor.elementsCount - 1) {
							// Maps each stored name to its slot, so names[1] maps to 1 and later
							// lookups by name return the position.
							val indices = HashMap<String, Int>()
							for (i in names.indices) {
								indices[names[i]] = i
							}
							enumDescriptor.indices = indices
						}
					}
				}
				descriptor
			}

			else -> buildSerialDescriptor(target as String, SerialKind.ENUM, *arrayOf<SerialDescriptor>(), builder = EnumElementsBuilder(param as LeaderRoutingStateHandler, 0))
		}
	}
}
