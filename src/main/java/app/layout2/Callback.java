package app.layout2;

public interface Callback {

    /**
     * @param event The event.
     */
    void handle(Event event);

    void reset();

    void finish();

}
