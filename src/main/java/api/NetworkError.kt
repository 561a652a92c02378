package api

object NetworkError : NetworkException()
