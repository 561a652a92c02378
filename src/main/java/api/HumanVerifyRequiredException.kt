package api

/**
 * The server wants the image captcha answered (shop/v1/human/verify) before it goes on.
 */
class HumanVerifyRequiredException(override val message: String) : AuthException()
