/*
 * Holds one shared flow of Search events; searchChannel is the same flow under a second name.
 */
package com.galtario.ylb.vm.home

import androidx.lifecycle.ViewModel

import app.home.state.Search
import app.tool.AppDirs

class SearchViewModel : ViewModel() {

    val searchEvents = AppDirs.createSharedFlowWithDefaults<Search>()
    val searchChannel = searchEvents

}
