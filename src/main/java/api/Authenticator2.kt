package api

import com.galtario.ylb.model.TokenInfo

/**
 * Holds the token the requests carry.
 */
interface Authenticator2 {
    var tokenInfo: TokenInfo?
}
