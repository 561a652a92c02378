/*
 * Hosts the navigation graph and acts on shared UI events. Loading events push or pop a loading
 * destination, guarded by MainViewModel.isLoading, and navigate events go to the NavController
 * after any logout or exit handling. onCreate starts the view model's data loads and wires the
 * draggable floating IM button, whose visibility and saved position follow the profile and
 * destination. It also binds the file chooser and permission service. Deep links from the launch
 * intent or onNewIntent go through handleDeepLink, while a WeChat code goes to WechatViewModel.
 */
package com.galtario.ylb.ui.activity

import app.flow.StateCollector
import kotlinx.coroutines.flow.combine
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.starting.CallbackDispatcher
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.event.DelayedEvent as NavEventA
import app.event.NavigateAction
import app.event.ShowLoadingEvent
import app.nav.LoadingDirections
import app.nav.TimeConstants
import app.network2.NetworkUtils
import app.event.EventVisitor as MainEventListener
import app.permission.PermissionService
import app.ui.StatusBarHelper
import app.widget.DraggableViewTouchListener
import app.widget.FileChooserHelper
import app.widget.FileChooserOwner
import app.widget.VisibilityOnDestinationListener
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ActivityMainBinding
import com.galtario.ylb.model.DeepLink
import com.galtario.ylb.model.TokenInfo
import com.galtario.ylb.ui.fragment.StartingFragment
import com.galtario.ylb.ui.fragment.home.HomeFragment
import com.galtario.ylb.vm.login.WechatViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.system.exitProcess

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),MainEventListener,FileChooserOwner,app.permission.PermissionServiceOwner {
    @Inject override lateinit var permissionService: PermissionService

    companion object {
        const val INITIAL_CODE = 0
    }

    /**
     * Resolved on first use; the cast fails if R.id.host has not been inflated, so this must not
     * be read before setContentView in onCreate.
     */
    val navControllerLazy: Lazy<NavController> = lazy {
        (supportFragmentManager.findFragmentById(R.id.host) as NavHostFragment).navController
    }
    fun getNavController(): NavController{return navControllerLazy.value}

    val mainViewModelLazy: Lazy<MainViewModel> = viewModels<MainViewModel>()
    fun getMainViewModel(): MainViewModel{return mainViewModelLazy.value}

    val wechatViewModelLazy: Lazy<WechatViewModel> = viewModels<WechatViewModel>()

    override lateinit var fileChooser: FileChooserHelper
    override fun handleNavEvent(event: NavEventA) {
        // Does nothing unless handleShowLoading pushed a loading destination. The pop and flag
        // reset run in lifecycleScope, so they are dropped if the activity is destroyed first.
        if (!getMainViewModel().isLoading) return
        lifecycleScope.launch {
            getNavController().popBackStack()
            getMainViewModel().isLoading = false
        }
    }

    override fun handleShowLoading(event: ShowLoadingEvent) {
        // Only one loading destination is pushed at a time; further events are ignored until
        // handleNavEvent clears the flag.
        if (getMainViewModel().isLoading) return
        getMainViewModel().isLoading = true
        val navController: NavController = getNavController()
        val action = LoadingDirections(getString(event.stringResId))
        navController.navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        StatusBarHelper.setup(this,window)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        with(getMainViewModel()) {
            // App data, user data and the session-key collector run in the view model's scope, so
            // they outlive activity recreation. The combined pair turns a stored user id "42" into
            // 42L and a missing or non-numeric id into 0L.
            viewModelScope.launch { appRepository.loadAppData() }
            viewModelScope.launch { authRepository.loadUserData() }
            // The encrypted calls' session key follows the stored token and user id.
            viewModelScope.launch { authRepository.localUserDataSource.run { combine(userIdFlow, tokenInfoFlow) { id, token -> Pair(id?.toLongOrNull() ?: 0L, token) } }.collect(StateCollector(this@with, 0)) }
            savedStateHandle.get<TokenInfo>("user_token_info")?.let {
                Log.d("MainActivity", "restore saved state")
                viewModelScope.launch { authRepository.restore(it) }
            }
        }
        val navController = getNavController()
        val btPublish: View = findViewById(R.id.im_fab)
        val profile = getMainViewModel().userProfile
        val lifecycle = this@MainActivity.lifecycle
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            val visibilityListener = VisibilityOnDestinationListener(btPublish)
            navController.addOnDestinationChangedListener(visibilityListener)
            // Detaches the destination listener, which holds the button, when the activity is
            // destroyed.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    navController.removeOnDestinationChangedListener(visibilityListener)
                    lifecycle.removeObserver(this)
                }
            })
            btPublish.setOnTouchListener(DraggableViewTouchListener(btPublish))
            // 保存悬浮按钮的 translation 值
            savedStateRegistry.registerSavedStateProvider("im_fab") {
                androidx.core.os.bundleOf(
                    "translationX" to btPublish.translationX,
                    "translationY" to btPublish.translationY
                )
            }

            // 在视图初始化后应用 translation 值
            savedStateRegistry.consumeRestoredStateForKey("im_fab")?.let { bundle ->
                btPublish.post {
                    btPublish.translationX = bundle.getFloat("translationX", 0f)
                    btPublish.translationY = bundle.getFloat("translationY", 0f)
                }
            }

            // 无用户资料或位于 IM 页时隐藏悬浮按钮
            profile.observe(this@MainActivity) {
                btPublish.isVisible = it != null && navController.currentDestination?.id != R.id.im
                // A tap opens the customer-service page at the profile's IM link.
                if (it != null) CallbackDispatcher(12, btPublish, navController).invoke(it)
            }
        }
        // fileChooser is lateinit and is assigned here, so FileChooserOwner callers must not read
        // it before onCreate reaches this line.
        fileChooser = FileChooserHelper(this)
        permissionService.bindActivity(WeakReference(this))
        // The callback gets the log source and a short delay, plus one action that performs the
        // default back press and one that finishes with the exit transition.
        NetworkUtils.addBackCallback(
            this,
            lifecycle,
            TimeConstants.SHORT_DELAY_MS,
            getSource(), { onBackPressedDispatcher.onBackPressed() }) { finishAfterTransition() }

        handleDeepLink(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = getNavController()
        return navController.navigateUp()
    }

    override fun handleNavigate(event: NavigateAction) {
        // Logout is launched asynchronously and navigation continues at once, so the login screen
        // can appear before logout completes.
        if (event.actionId == R.id.navigate_to_login_screen) {
            val model = getMainViewModel()
            model.viewModelScope.launch { model.authRepository.logout() }
        }
        if (event.actionId == R.id.exit_dialog) {
            // exitProcess never returns, so the exit action is not passed on to the NavController.
            finish()
            exitProcess(0)
        }
        val navController = getNavController()
        try {
            navController.navigate(
                event.actionId,
                event.args,
                event.navOptions,
                event.navigatorExtras
            )
        } catch (t: Throwable) {
            // Every failure is logged with its stack trace before being either swallowed or
            // rethrown.
            val message = "onNavigate: ${Log.getStackTraceString(t)}"
            Log.e("MainActivity", message)
            // 当前目的地找不到该导航时忽略
            if (t.message?.contains("cannot be found from the current destination") == true) return
            throw t // 其他异常重新抛出
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent. A WeChat code takes priority,
        // and an intent carrying one is never checked for a deep link.
        setIntent(intent)
        val code = intent.getStringExtra("wechat_code")
        if (code != null) {
            val viewModel = wechatViewModelLazy.value
            viewModel.bindWechat(code)
        } else {
            handleDeepLink(intent)
        }
    }

    // 统一处理深度链接逻辑
    fun handleDeepLink(intent: Intent?) {
        val navController = getNavController()
        // Returns without touching the intent while the graph has no destination or the intent has
        // no data. On the home or starting page it also returns before clearing, so the data stays
        // on the intent.
        val current = navController.currentDestination ?: return
        val data = intent?.data ?: return
        // 仅在非目标页面处理深度链接
        when (current.label) {
            HomeFragment::class.simpleName,
            StartingFragment::class.simpleName -> return
        }

        // Data that maps to no destination is still cleared below, so it is not retried.
        DeepLink.getNavigateOrNull(data)?.let { navigate ->
            navController.navigate(navigate)
        }

        // 清除已处理的intent数据
        intent?.data = null
    }
}
