package app.metrics

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import app.repository.IncomeRepository
import com.galtario.ylb.model.Income
import com.galtario.ylb.model.IncomeRequest
import com.galtario.ylb.repo.paging.IncomePagingSource

/**
 * Paging source factory of the income list: each new source reads the request as it is then.
 */
class IncomePagingTask(
    private val repository: IncomeRepository,
    private val request: MutableLiveData<IncomeRequest>,
    private val amount: MutableLiveData<Pair<String, String>>,
) : () -> PagingSource<Int, Income> {
    override fun invoke(): PagingSource<Int, Income> =
        IncomePagingSource(repository.api, request.value!!, amount)
}
