/*
 * Fetches cheap goods and returns the response data, throwing when that data is null.
 */
package app.repository

class FetchDataTask(
    private val service : AlibabaRepository
) {
      suspend fun fetch():Any? = service.alibabaService.getCheapGoods().data!!

}
