package com.galtario.ylb.vm.home

/**
 * 首页当前选中的标签
 */
class InspirationTabEntity
