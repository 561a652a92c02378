package app.theatre

/**
 * Paging state of the drama detail list: [DetailReset] starts again at page 1, [DetailPage] moves
 * to [DetailPage.page].
 */
sealed interface TheatreDetailState

object DetailReset : TheatreDetailState

class DetailPage(val page: Int) : TheatreDetailState
