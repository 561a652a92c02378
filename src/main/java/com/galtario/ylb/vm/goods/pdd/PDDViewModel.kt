/*
 * Wraps the PDD link repository for a screen: fetchGoods passes its link straight to fetchLinks
 * and returns that result, and a launcher is built once from the Application.
 */
package com.galtario.ylb.vm.goods.pdd

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import app.repository.PddLinkRepository
import app.util.AppDispatchers

class PDDViewModel(private val app: Application, val pddRepository: PddLinkRepository) : AndroidViewModel(app) {

    val launcher = PDDLauncher(app)

    val dispatchers = AppDispatchers

    suspend fun fetchGoods(link: String) = pddRepository.fetchLinks(link)
}
