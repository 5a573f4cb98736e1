/*
 * Declares a named destination for timestamped messages that can be flushed.
 */
package app.io;

public interface EventSink {

    public String getName();


    public void flush();


    public void logEvent(long time, String msg);


}
