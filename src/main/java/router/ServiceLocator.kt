package router

import com.alibaba.android.arouter.launcher.ARouter

/** Finds the services that ARouter provides (its serialization service, for the page injectors). */
object ServiceLocator {

    @JvmStatic
    fun getInstance(): ServiceLocator = this

    @JvmStatic
    fun instance(): ServiceLocator = this

    @JvmStatic
    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    fun <T> findService(service: Class<out T>): T? = getService(service)

    fun <T> find(service: Class<out T>): T? = getService(service)
}
