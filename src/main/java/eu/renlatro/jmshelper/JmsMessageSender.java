package eu.renlatro.jmshelper;

import javax.jms.JMSException;

/**
 * Sends text messages to queues named by string. The blocking overload returns the reply directly
 * and may throw JMSException, while the callback overload and sendMessage declare no checked
 * exception, so failures there cannot reach the caller as JMSException.
 */
public interface JmsMessageSender {

    /**
     * Sends a message to the destination, and receives an answer.
     *
     * @param replyQueueName name of the reply queue
     * @param msg            message to be sent
     * @param destination    name of destination queue
     * @return reply
     * @throws JMSException
     */
    String sendMessageAndReceiveReply(String destination, String msg, String replyQueueName) throws JMSException;

    /**
     * Sends a message to the destination, and receives an answer asynchronically on the given callback.
     *
     * @param replyQueueName name of the reply queue
     * @param msg            message to be sent
     * @param destination    name of destination queue
     * @param callback       receives the reply
     */
    void sendMessageAndReceiveReply(String destination, String msg, String replyQueueName, AsyncReceiver callback);

    /**
     * Send a message.
     *
     * @param destination name of destination queue
     * @param msg         message to be sent
     */
    void sendMessage(String destination, String msg);

}
