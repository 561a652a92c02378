/*
 * Turns a server-sent JSON string into one redirection target. parse reads the "page" field and
 * builds the targets that carry data from their own fields. It looks up the data-free objects in a
 * map keyed by each class name in snake case. Any failure, including a missing required field,
 * comes back as Error rather than being thrown.
 */
package com.galtario.ylb.model

import com.galtario.ylb.model.tiktok.GoodsCategoriesType
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Where a server-configured entry (an [Activity]) leads. The server sends it as a JSON object whose
 * "page" names the target in snake case ("goods_detail", "open_browser", ...) beside the target's
 * own fields; anything that can't be read becomes [Error].
 */
sealed class PageRedirection {
    object BusinessList : PageRedirection()
    object GainGold : PageRedirection()
    object PlantGoldBean : PageRedirection()
    object TeamBuying : PageRedirection()
    object Activity : PageRedirection()
    object Assistance : PageRedirection()
    object BrandedProducts : PageRedirection()
    object CheapGoods : PageRedirection()
    object GoldBeanGoods : PageRedirection()
    object HighBenefits : PageRedirection()
    object SignIn : PageRedirection()
    object TimeSale : PageRedirection()
    object TikTok : PageRedirection()
    object InviteReward : PageRedirection()
    data class Error(val cause: Throwable) : PageRedirection()
    data class GoodsDetail(val productId: Long, val businessId: Long, val goodsSign: String) : PageRedirection()
    data class GoodsList(
        val categoriesType: GoodsCategoriesType,
        val goodsFragmentParams: GoodsFragmentParams,
    ) : PageRedirection()
    data class OpenBrowser(val url: String) : PageRedirection()
    data class OpenWebView(val url: String) : PageRedirection()
    data class Tips(val msg: String) : PageRedirection()

    companion object {
        private val gson = Gson()
        /**
         * Only these objects can be reached by name, keyed by their simple class names, so
         * renaming one changes the page string it answers to: TeamBuying answers team_buying,
         * InviteReward answers invite_reward.
         */
        private val pages = listOf(
            BusinessList, GainGold, PlantGoldBean, TeamBuying, Activity, Assistance, BrandedProducts,
            CheapGoods, GoldBeanGoods, HighBenefits, SignIn, TimeSale, TikTok, InviteReward,
        ).associateBy { snakeCase(it::class.java.simpleName) }

        /**
         * Puts an underscore where a lowercase letter meets a capital, then lowercases:
         * GoldBeanGoods gives gold_bean_goods.
         */
        private fun snakeCase(name: String) = name.replace(Regex("(?<=[a-z])(?=[A-Z])"), "_").lowercase()

        fun parse(value: String): PageRedirection = runCatching {
            val json = gson.fromJson(value, JsonObject::class.java)
            // A missing "page", product_id, business_id, url or msg makes get() return null and
            // the access throw, which runCatching turns into Error; only goods_sign falls back to
            // an empty string, and an unknown categories_type name fails in valueOf.
            when (val page = json.get("page").asString) {
                "goods_detail" -> GoodsDetail(
                    json.get("product_id").asLong,
                    json.get("business_id").asLong,
                    json.get("goods_sign")?.asString ?: "",
                )
                "goods_list" -> GoodsList(
                    GoodsCategoriesType.valueOf(json.get("categories_type").asString),
                    gson.fromJson(json.get("goods_params"), GoodsFragmentParams::class.java),
                )
                "open_browser" -> OpenBrowser(json.get("url").asString)
                "open_web_view" -> OpenWebView(json.get("url").asString)
                "tips" -> Tips(json.get("msg").asString)
                else -> pages[page] ?: throw IllegalArgumentException("unknown page: $page")
            }
        }.getOrElse { Error(it) }
    }
}
