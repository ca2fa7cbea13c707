/*
 * Abstract holder pairing a String value with a finished flag; subclasses decide in onResult how a
 * delivered value updates both.
 */
package app.model;

public abstract class AsyncResult<T> {
    private boolean finished = false;
    private String value;

    public abstract void onResult(String value);

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
