package gamestate

sealed class ServiceHolderImpl {
    object Initial : ServiceHolderImpl()
}
