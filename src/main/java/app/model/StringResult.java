/*
 * Stores each delivered value, then marks the result finished.
 */
package app.model;

public class StringResult<T> extends AsyncResult<String> {
    @Override
    public void onResult(String value) {
        setValue(value);
        setFinished(true);
    }
}
