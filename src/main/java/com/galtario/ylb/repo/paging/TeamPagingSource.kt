package com.galtario.ylb.repo.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ShopTeamApi
import com.galtario.ylb.model.TeamMember
import com.galtario.ylb.model.TeamsRequest

/**
 * Pages of the user's team members for [request] (its level and nick filter), starting at its page;
 * [onTotal] is told the member total of each page loaded.
 */
class TeamPagingSource(
    val service: ShopTeamApi,
    val request: TeamsRequest,
    val onTotal: ((Int) -> Unit)? = null,
) : PagingSource<Int, TeamMember>() {

    override fun getRefreshKey(state: PagingState<Int, TeamMember>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TeamMember> {
        val current = params.key ?: request.page
        return try {
            val response = service.teams(request.copy(page = current)).data
            response?.let { onTotal?.invoke(it.total) }
            val data = response?.list ?: emptyList()
            LoadResult.Page(
                data = data,
                prevKey = if (current == request.page) null else current - 1,
                nextKey = if (data.isEmpty()) null else current + 1,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
