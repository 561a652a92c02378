/*
 * Requests the links for a goods sign link from the PDD link API. It copies each remote link field
 * into a new Links model and returns that model as a Result.
 */
package app.repository

import api.PddLinkApi
import com.galtario.ylb.model.Links
import com.galtario.ylb.model.PDDRequest

class PddLinkRepository(private val pddService: PddLinkApi) {
    suspend fun fetchLinks(goodsSignLink: String): Result<Links> {
        return runCatching {
            // A response without data throws here, and runCatching turns that into a failed
            // Result.
            val remote = pddService.pddLink(PDDRequest(goodsSignLink)).data!!.links
            Links(
                tzSchemaUrl = remote.tzSchemaUrl,
                mobileUrl = remote.mobileUrl,
                schemaUrl = remote.schemaUrl,
                mobileShortUrl = remote.mobileShortUrl,
                weAppWebViewUrl = remote.weAppWebViewUrl,
                url = remote.url,
                shortUrl = remote.shortUrl,
                weAppWebViewShortUrl = remote.weAppWebViewShortUrl
            )
        }
    }
}
