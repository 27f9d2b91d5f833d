/*
 * Stand-in for JSR-120 (javax.wireless.messaging), which no registry serves for this host: only
 * the members the program calls. See stubs/stubs/SmsConnection.java.
 */
package javax.wireless.messaging;

public interface Message {
    void setAddress(String address);
}
