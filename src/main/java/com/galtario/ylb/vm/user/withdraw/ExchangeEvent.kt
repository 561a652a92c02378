package com.galtario.ylb.vm.user.withdraw

sealed class ExchangeEvent
