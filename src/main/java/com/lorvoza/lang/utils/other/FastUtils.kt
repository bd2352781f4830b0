/*
 * Debounces taps with a single timestamp shared by every caller of isFast, so a fast tap anywhere
 * counts against the next check within delayTime.
 */
package com.lorvoza.lang.utils.other

 class FastUtils {
    companion object {
        private var lastClickTime:Long=0
        fun isFast(delayTime:Int=500):Boolean{
            var currentTime = System.currentTimeMillis()//获取系统当前时间
            var timeD = currentTime - lastClickTime//与上次时间相减
            // The first call always passes, and a rejected tap leaves lastClickTime unchanged, so
            // the window runs from the last accepted tap.
            if (lastClickTime > 0 && timeD < delayTime) {//判断用户点击操作是否过快，中间间隔要大于指定值
                return true;
            }
            lastClickTime = currentTime;//把当前时间赋值给上次时间
            return false;
        }
    }
}
