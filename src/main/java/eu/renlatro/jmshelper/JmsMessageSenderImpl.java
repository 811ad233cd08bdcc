/*
 * Sends text messages to named queues, opening and closing a fresh JMSContext for each call. The
 * request-reply form sets JMSReplyTo, sends the message, then blocks reading the reply queue; the
 * callback form runs that same call on a new thread.
 */
package eu.renlatro.jmshelper;

import javax.jms.*;

public class JmsMessageSenderImpl implements JmsMessageSender {

    private final ConnectionFactory factory;

    public JmsMessageSenderImpl(ConnectionFactory factory) {
        this.factory = factory;
    }

    public String sendMessageAndReceiveReply(String destination, String msg, String replyQueueName) throws JMSException {
        try (JMSContext context = factory.createContext()) {
            Queue replyQueue = context.createQueue(replyQueueName);
            context.createProducer().setJMSReplyTo(replyQueue).send(context.createQueue(destination), msg);
            // receive() without a timeout waits until a message arrives; a reply that lands before
            // this consumer exists stays queued and is still read.
            return context.createConsumer(replyQueue).receive().getBody(String.class);
        } catch (JMSRuntimeException e) {
            throw new JMSException(e.getMessage());
        }
    }

    public void sendMessageAndReceiveReply(String destination, String msg, String replyQueueName, AsyncReceiver callback) {
        new Thread(() -> {
            try {
                callback.receiveReply(sendMessageAndReceiveReply(destination, msg, replyQueueName));
            } catch (JMSException e) {
                // A failure ends the background thread with an unchecked exception, so the
                // callback is never called.
                throw new RuntimeException(e);
            }
        }).start();
    }

    public void sendMessage(String destination, String msg) {
        try (JMSContext context = factory.createContext()) {
            context.createProducer().send(context.createQueue(destination), msg);
        }
    }
}
