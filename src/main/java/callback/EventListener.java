package callback;

/**
 * Every callback gets the source and an int code. Only onEventWithMessage adds text.
 */
public interface EventListener {

    void onEvent(com.bykv.vk.openvk.IlO.IlO.IlO.EO.a_2 source, int code);

    void onEventWithMessage(com.bykv.vk.openvk.IlO.IlO.IlO.EO.a_2 source, int code, String message);

    void onClose(com.bykv.vk.openvk.IlO.IlO.IlO.EO.a_2 source, int code);

}
