package com.galtario.ylb.vm.user.welfare

sealed class LuckWheelEvent
