package callback;

/**
 * onClose is a no-op here, so subclasses only need the other two callbacks.
 */
public abstract class EventListenerAdapter implements EventListener {

    @Override
    public void onClose(com.bykv.vk.openvk.IlO.IlO.IlO.EO.a_2 source, int code) {
    }

}
