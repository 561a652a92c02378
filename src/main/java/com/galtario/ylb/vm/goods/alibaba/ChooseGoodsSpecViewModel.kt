/*
 * A view model with no state and no methods of its own.
 */
package com.galtario.ylb.vm.goods.alibaba

import androidx.lifecycle.ViewModel

class ChooseGoodsSpecViewModel : ViewModel()
