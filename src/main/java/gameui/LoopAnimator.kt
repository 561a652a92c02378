package gameui

/**
 * An animation repeated while the page's view lives: started in onViewCreated, cancelled in
 * onDestroyView.
 */
interface LoopAnimator {
    fun start()

    fun cancel()
}
