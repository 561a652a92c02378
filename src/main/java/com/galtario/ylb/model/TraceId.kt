/*
 * Each object's name joins its group and its own name with a dot, and toString returns that name,
 * so logs and tags print it as is.
 */
package com.galtario.ylb.model

/**
 * Names the place a request comes from; sent as a Retrofit tag and never serialized.
 */
sealed class TraceId(val name: String) {
    sealed class Starting(name: String) : TraceId(name) {
        object ValidateToken : Starting("Starting.ValidateToken")
    }

    sealed class Login(name: String) : TraceId(name) {
        object CheckHumanVerify : Login("Login.CheckHumanVerify")
    }

    sealed class Register(name: String) : TraceId(name) {
        /**
         * This SendSmsCode stays apart from ForgetPwd.SendSmsCode because the group prefixes
         * differ.
         */
        object SendSmsCode : Register("Register.SendSmsCode")
    }

    sealed class ForgetPwd(name: String) : TraceId(name) {
        object SendSmsCode : ForgetPwd("ForgetPwd.SendSmsCode")
    }

    sealed class User(name: String) : TraceId(name) {
        object Init : User("User.Init")
        object Sign : User("User.Sign")
    }

    override fun toString(): String = name
}
