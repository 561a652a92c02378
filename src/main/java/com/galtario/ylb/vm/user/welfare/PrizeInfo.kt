package com.galtario.ylb.vm.user.welfare

class PrizeInfo
