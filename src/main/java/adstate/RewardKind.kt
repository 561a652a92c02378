package adstate

import com.galtario.ylb.model.RewardResponse

/**
 * Outcome of a reward claim after a rewarded ad.
 */
sealed class RewardKind {
    data class Success(val response: RewardResponse) : RewardKind()
    data class Failure(val error: Throwable) : RewardKind()
}
