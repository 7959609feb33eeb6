package com.mellavia.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend. Secure messages: each customer's mailbox (the messages the bank sent and the ones the customer sent), the count of
 * unread messages, a change of status (read, unread, deleted: a deleted message is gone) and a new message or reply
 * (subject and body of ASCII text, at most {@link #SUBJECT_LIMIT} and {@link #BODY_LIMIT} characters; a reply keeps
 * its conversation's story key). The customer is the one the calling device (header Device-Id) is registered to; a
 * call without that device's session (its bearer access token) is refused. Messages are known by the time they were sent.
 */
public final class HelpRoutes implements StandInServer.Routes {
    static final int SUBJECT_LIMIT = 50;
    static final int BODY_LIMIT = 5000;

    /** One secure message as the bank keeps it. */
    public static final class Message {
        public final String accountNumber;
        public final Date timeMessageSent;
        public final String subject;
        public final String text;
        public final String storyKey;
        /** True for the customer's own messages, false for the bank's. */
        public final boolean sent;
        public boolean readByCustomer;
        public boolean deleted;

        public Message(String accountNumber, Date timeMessageSent, String subject, String text, String storyKey, boolean sent,
                boolean readByCustomer) {
            this.accountNumber = accountNumber;
            this.timeMessageSent = timeMessageSent;
            this.subject = subject;
            this.text = text;
            this.storyKey = storyKey;
            this.sent = sent;
            this.readByCustomer = readByCustomer;
        }
    }

    private final StandInServer server;

    HelpRoutes(StandInServer server) {
        this.server = server;
    }

    @Override
    public MockResponse serve(StandInServer.Call call) {
        for (String stream : server.bank.apiStreams) {
            if (!call.path.startsWith("/" + stream + "messages")) {
                continue;
            }
            String deviceId = call.header("Device-Id");
            UnlockRoutes.Device device = deviceId == null ? null : server.bank.devices.get(deviceId);
            if (device == null || !device.registered || device.accessToken == null
                    || !("Bearer " + device.accessToken).equals(call.header("Authorization"))) {
                return StandInServer.json(401, StandInServer.error("SESSION_EXPIRED", "Your session has ended"));
            }
            List<Message> mailbox = mailbox(deviceId);
            if (call.is("GET", "/" + stream + "messages")) {
                return StandInServer.json(200, messages(mailbox));
            }
            if (call.is("GET", "/" + stream + "messages/unread")) {
                int unread = 0;
                for (Message m : mailbox) {
                    unread += !m.sent && !m.deleted && !m.readByCustomer ? 1 : 0;
                }
                return StandInServer.json(200, Collections.singletonMap("unreadCount", unread));
            }
            if (call.is("PUT", "/" + stream + "messages/status")) {
                return StandInServer.json(200, changeStatus(mailbox, call.body(Map.class)));
            }
            if (call.is("POST", "/" + stream + "messages")) {
                return StandInServer.json(200, send(mailbox, call.body(Map.class)));
            }
        }
        return null;
    }

    /** The customer's mailbox; a customer seen for the first time has the bank's welcome messages, unread. */
    private List<Message> mailbox(String deviceId) {
        List<Message> mailbox = server.bank.mailboxes.get(deviceId);
        if (mailbox == null) {
            mailbox = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000 * 1000;
            mailbox.add(new Message(server.bank.messageAccountNumber, new Date(now - 3 * 86400000L), "Welcome to secure messaging",
                    "You can send us a message here at any time. We aim to reply within 2 working days.", UUID.randomUUID().toString(), false, false));
            mailbox.add(new Message(server.bank.messageAccountNumber, new Date(now - 86400000L), "Your new savings account",
                    "Your savings account is open and ready for your first deposit.", UUID.randomUUID().toString(), false, false));
            server.bank.mailboxes.put(deviceId, mailbox);
        }
        return mailbox;
    }

    private static Map<String, Object> messages(List<Message> mailbox) {
        List<Map<String, Object>> sent = new ArrayList<>();
        List<Map<String, Object>> received = new ArrayList<>();
        for (Message m : mailbox) {
            if (m.deleted) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("accountNumber", m.accountNumber);
            item.put("timeMessageSent", format(m.timeMessageSent));
            item.put("text", m.text);
            item.put("readByCustomer", m.readByCustomer);
            item.put("storyKey", m.storyKey);
            item.put("subject", m.subject);
            (m.sent ? sent : received).add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("messagesSent", sent);
        body.put("messagesReceived", received);
        return body;
    }

    /** Read, Unread or Deleted for each message named by its account and time; nothing changes if one is unknown. */
    private static Map<String, Object> changeStatus(List<Message> mailbox, Map<?, ?> batch) {
        Object status = batch.get("status");
        Object named = batch.get("allSecureMessages");
        if (!"Read".equals(status) && !"Unread".equals(status) && !"Deleted".equals(status) || !(named instanceof List)
                || ((List<?>) named).isEmpty()) {
            return StandInServer.error("INVALID_REQUEST", "A status and the messages it applies to are needed");
        }
        List<Message> found = new ArrayList<>();
        for (Object entry : (List<?>) named) {
            Message message = find(mailbox, (Map<?, ?>) entry);
            if (message == null || !"Deleted".equals(status) && message.sent) {
                return StandInServer.error("MESSAGE_NOT_FOUND", "No such message to mark " + status);
            }
            found.add(message);
        }
        for (Message message : found) {
            if ("Deleted".equals(status)) {
                message.deleted = true;
            } else {
                message.readByCustomer = "Read".equals(status);
            }
        }
        return new LinkedHashMap<>();
    }

    private static Message find(List<Message> mailbox, Map<?, ?> entry) {
        Date time = parse(entry.get("timeMessageSent"));
        Object account = entry.get("accountNumber");
        for (Message m : mailbox) {
            if (!m.deleted && m.timeMessageSent.equals(time) && (account == null || account.equals(m.accountNumber))) {
                return m;
            }
        }
        return null;
    }

    /** A new message, or a reply in the conversation of an earlier message (its story key). */
    private Map<String, Object> send(List<Message> mailbox, Map<?, ?> body) {
        String subject = body.get("subject") == null ? "" : String.valueOf(body.get("subject"));
        String text = body.get("body") == null ? "" : String.valueOf(body.get("body"));
        Object storyKey = body.get("storyKey");
        if (subject.trim().isEmpty() || text.trim().isEmpty()) {
            return StandInServer.error("MESSAGE_EMPTY", "A message needs a subject and a message");
        }
        if (subject.length() > SUBJECT_LIMIT || text.length() > BODY_LIMIT) {
            return StandInServer.error("MESSAGE_TOO_LONG", "The subject can be up to " + SUBJECT_LIMIT
                    + " characters and the message up to " + BODY_LIMIT);
        }
        if (!(subject + text).chars().allMatch(c -> c < 128)) {
            return StandInServer.error("MESSAGE_INVALID_CHARACTERS", "Messages can only use plain text characters");
        }
        if (storyKey != null) {
            boolean known = false;
            for (Message m : mailbox) {
                known |= !m.deleted && storyKey.equals(m.storyKey);
            }
            if (!known) {
                return StandInServer.error("STORY_NOT_FOUND", "The message replied to is no longer there");
            }
        }
        long time = System.currentTimeMillis() / 1000 * 1000;
        for (Message m : mailbox) {
            time = Math.max(time, m.timeMessageSent.getTime() + 1000);
        }
        mailbox.add(new Message(server.bank.messageAccountNumber, new Date(time), subject, text,
                storyKey == null ? UUID.randomUUID().toString() : String.valueOf(storyKey), true, true));
        return new LinkedHashMap<>();
    }

    private static SimpleDateFormat iso() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    static String format(Date date) {
        return iso().format(date);
    }

    private static Date parse(Object text) {
        try {
            return text == null ? null : iso().parse(String.valueOf(text));
        } catch (ParseException e) {
            return null;
        }
    }
}
