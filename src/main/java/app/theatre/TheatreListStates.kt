package app.theatre

/*
 * The names StateCollector (cases 13, 15, 16, 17) gives to the list states of the theatre view models.
 * Idle is the initial state, Loaded a page of dramas, Start an empty first page and RefreshDone an
 * empty next page (no more data).
 */

typealias CollectionState = w8.CollectionState
typealias CollectionIdle = w8.CollectionState.Initial
typealias CollectionLoaded = w8.CollectionState.Success
typealias CollectionStart = w8.CollectionState.Empty
typealias CollectionRefreshDone = w8.CollectionState.NoMoreData

typealias HistoryState = w8.VideoState
typealias HistoryIdle = w8.VideoState.Initial
typealias HistoryLoaded = w8.VideoState.Success
typealias HistoryStart = w8.VideoState.Empty
typealias HistoryRefreshDone = w8.VideoState.NoMoreData

typealias MySearchState = w8.SearchState
typealias MySearchIdle = w8.SearchState.Initial
typealias MySearchLoaded = w8.SearchState.Success
typealias MySearchStart = w8.SearchState.Empty
typealias MySearchRefreshDone = w8.SearchState.NoMoreData

typealias SearchListState = w8.TypeListState
typealias SearchListIdle = w8.TypeListState.Initial
typealias SearchListLoaded = w8.TypeListState.Success
typealias SearchListStart = w8.TypeListState.Empty
typealias SearchListRefreshDone = w8.TypeListState.NoMoreData
