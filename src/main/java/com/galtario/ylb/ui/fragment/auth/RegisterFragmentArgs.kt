/*
 * Turns a navigation argument Bundle into a typed holder for the required auth_code string.
 * fromBundle is the only way shown to read it, and equality, hashing and the string form all rest
 * on that one field.
 */
package com.galtario.ylb.ui.fragment.auth

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class RegisterFragmentArgs(
    val authCode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            bundle.setClassLoader(RegisterFragmentArgs::class.java.classLoader)
            // A missing key and a key present but mapped to null fail separately, each with its
            // own IllegalArgumentException.
            if (!bundle.containsKey("auth_code")) {
                throw IllegalArgumentException("Required argument \"auth_code\" is missing and does not have an android:defaultValue")
            }

            val authCode: String = bundle.getString("auth_code")
                ?: throw IllegalArgumentException("Argument \"auth_code\" is marked as non-null but was passed a null value.")

            return RegisterFragmentArgs(authCode)
        }
    }

    override fun toString(): String {
        return "RegisterFragmentArgs(authCode=$authCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterFragmentArgs) return false

        if (authCode != other.authCode) return false

        return true
    }

    /**
     * Matches equals, which compares authCode alone.
     */
    override fun hashCode(): Int {
        return authCode.hashCode()
    }
}
