package eu.renlatro.jmshelper;

/**
 * implement this and pass to JmsMessageSender.sendMessageAndReceiveReply for asynchronous msg receipt.
 */
public interface AsyncReceiver {

    /**
     * Called with the reply body as a string once it arrives, separately from the sending call.
     */
    void receiveReply(String reply);
}
