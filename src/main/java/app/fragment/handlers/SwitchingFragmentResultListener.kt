/*
 * Receives a fragment result for one of three request keys, picked by index: 0 for "choose_app", 1
 * for "address_list" and any other value for "choose_region". On a match it passes one parcelable
 * from the bundle to onResult. It then clears both the listener and the stored result, so the
 * result is handled once.
 */
package app.fragment.handlers

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

class SwitchingFragmentResultListener(
    private val onResult: (Any?) -> Unit,
    private val fragmentManager: FragmentManager,
    private val index: Int,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (index) {
            // The hashCode switch only narrows the key and the string comparison decides; a key
            // that matches neither leaves the listener and result in place.
            0 -> when (requestKey.hashCode()) {
                2023963641 -> if (requestKey == "choose_app") {
                    onResult(result.getParcelable("intent"))
                    fragmentManager.clearFragmentResultListener("choose_app")
                    fragmentManager.clearFragmentResult("choose_app")
                }
            }
            1 -> when (requestKey.hashCode()) {
                264054281 -> if (requestKey == "address_list") {
                    onResult(result.getParcelable("order_detail"))
                    fragmentManager.clearFragmentResultListener("address_list")
                    fragmentManager.clearFragmentResult("address_list")
                }
            }
            else -> when (requestKey.hashCode()) {
                -668666340 -> if (requestKey == "choose_region") {
                    onResult(result.getParcelable("address"))
                    fragmentManager.clearFragmentResultListener("choose_region")
                    fragmentManager.clearFragmentResult("choose_region")
                }
            }
        }
    }
}
