/*
 * Each reader first checks that a required key is there and then that its value is non-null,
 * throwing IllegalArgumentException naming the argument in either case. Only the leader-routing
 * reader accepts a missing key. The title and chooser checks ask BundleArgsChecker.hasArgument
 * with the bundle, the args class and the key, while url uses a plain containsKey.
 */
package navargs

import android.os.Bundle
import app.dispatch.BundleArgsChecker
import com.galtario.ylb.model.ChooseNavigationParams
import com.galtario.ylb.ui.fragment.all.ChooseNavigationFragmentArgs
import com.galtario.ylb.ui.fragment.all.CommonWebViewFragmentArgs
import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragmentArgs

/**
 * Reads the navigation arguments of the web view and map chooser pages from their bundles.
 */
object AppConstantsHolder {

    /**
     * "title" and "url" are both required and non-null.
     */
    fun commonWebViewArgsFromBundle(bundle: Bundle): CommonWebViewFragmentArgs {
        // A missing title fails before url is looked at, so a bundle lacking both reports title.
        if (!BundleArgsChecker.hasArgument(bundle, "bundle", CommonWebViewFragmentArgs::class.java, "title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        // getString gives null both for a stored null and for a non-string value under the key,
        // and either one is rejected here.
        val title = bundle.getString("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        // A url key mapped to null passes this check and is rejected by the elvis below.
        if (!bundle.containsKey("url")) {
            throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
        }
        val url = bundle.getString("url")
            ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        return CommonWebViewFragmentArgs(title, url)
    }

    /**
     * "chooseNavigationParams" is required and non-null.
     */
    fun chooseNavigationArgsFromBundle(bundle: Bundle): ChooseNavigationFragmentArgs {
        if (!BundleArgsChecker.hasArgument(bundle, "bundle", ChooseNavigationFragmentArgs::class.java, "chooseNavigationParams")) {
            throw IllegalArgumentException("Required argument \"chooseNavigationParams\" is missing and does not have an android:defaultValue")
        }
        // The class-less getParcelable overload is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val params = bundle.getParcelable<ChooseNavigationParams>("chooseNavigationParams")
            ?: throw IllegalArgumentException("Argument \"chooseNavigationParams\" is marked as non-null but was passed a null value.")
        return ChooseNavigationFragmentArgs(params)
    }

    /**
     * "routingEnabled" is optional and false when absent.
     */
    fun parseLeaderRouting(bundle: Bundle): LeaderRoutingFragmentArgs {
        // The loader is set before the first read, so unparcelling the bundle can resolve the
        // app's classes.
        bundle.setClassLoader(LeaderRoutingFragmentArgs::class.java.classLoader)
        // An absent or non-boolean value gives false, e.g. an empty bundle yields routingEnabled =
        // false.
        return LeaderRoutingFragmentArgs(bundle.getBoolean("routingEnabled", false))
    }
}
