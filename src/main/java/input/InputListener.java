package input;

/**
 * Hears the code typed into a CustomNumberLayout: the boxes' digits joined, after every change.
 */
public interface InputListener {
    void onCodeChanged(String code);
}
