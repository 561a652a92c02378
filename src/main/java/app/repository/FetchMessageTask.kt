/*
 * Sends the plant watering request and returns only the response message.
 */
package app.repository

class FetchMessageTask(
    private val service : GameRepository
) {

    suspend fun fetch(): String? {
        return service.plantService.watering().msg
    }
}
