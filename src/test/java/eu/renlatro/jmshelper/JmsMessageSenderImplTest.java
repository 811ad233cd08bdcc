/*
 * Tests the sender against an in-memory, non-persistent ActiveMQ broker, with a timeout on each
 * test because replies are received without one.
 */
package eu.renlatro.jmshelper;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.LinkedBlockingQueue;
import javax.jms.JMSContext;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class JmsMessageSenderImplTest {

    static ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://test?broker.persistent=false");
    /**
     * This open context keeps the vm broker from shutting down between the sender's short-lived
     * connections.
     */
    static JMSContext keepsBrokerUp = factory.createContext();
    JmsMessageSender sender = new JmsMessageSenderImpl(factory);

    @Test(timeout = 9000)
    public void sendMessage() throws Exception {
        sender.sendMessage("queue", "hello");
        // Naming "queue" as the reply queue reads back the earlier "hello", while "unused" just
        // gets the empty message.
        assertEquals("hello", sender.sendMessageAndReceiveReply("unused", "", "queue"));
    }

    @Test(timeout = 9000)
    public void blockingAndCallbackReplies() throws Exception {
        var replies = new LinkedBlockingQueue<String>();
        sender.sendMessageAndReceiveReply("request", "ping", "reply", replies::add);
        // Each side receives the other's message: this call reads "ping" from request, and the
        // callback thread reads "pong" from reply.
        assertEquals("ping", sender.sendMessageAndReceiveReply("reply", "pong", "request"));
        assertEquals("pong", replies.take());
    }
}
