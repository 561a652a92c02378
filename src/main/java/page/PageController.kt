package page

/**
 * Controls one page, an activity or a fragment ([host]), below an optional [parent] page.
 */
class PageController(val host: Any, val parent: PageController?)
