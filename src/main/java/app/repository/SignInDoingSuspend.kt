/*
 * Sends a sign-in request for userId, returns its msg, then asks for a profile refresh.
 */
package app.repository

import com.galtario.ylb.model.SignInDoingRequest
import com.galtario.ylb.model.TraceId

suspend fun GameRepository.signInDoingSuspend(userId: Long) = gameSignInService.signIn(SignInDoingRequest(userId)).msg.also {
    authRepository.userRepository.fetchUserProfile(TraceId.User.Sign)
}
