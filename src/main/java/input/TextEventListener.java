package input;

/**
 * What a CustomEditText holds to reach the layout its box belongs to (MyListHost).
 */
public interface TextEventListener {
}
