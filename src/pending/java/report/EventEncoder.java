/*
 * Writes session metadata (app, OS, device, user, organization) and crash event records to a
 * ProtoWriter as length-delimited protobuf fields. Each writer for a nested message emits a tag
 * with wire type 2, then a length from its matching get...Size method, then the fields. Each size
 * method must mirror its writer field by field and condition by condition, or the length prefix
 * won't match the bytes that follow. writeSessionEvent measures the whole event first, then writes
 * its app, device and log sub-messages, recursing through threads, frames and the exception cause
 * chain. The only shared state is the two static final byte constants.
 */
package report;

import android.app.ActivityManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Writes session and event records as protobuf messages. Each nested message is written as a tag
 * followed by its length, which the matching size method computes beforehand.
 */
public class EventEncoder {
    /**
     * UTF-8 bytes of "0". They fill fields 1 and 2 of the signal block, and getSignalSize measures
     * the same instance so both sides agree on length.
     */
    private static final ProtoBytes ZERO = ProtoBytes.copyFromUtf8("0");
    /**
     * Written as field 8 of the session app message only when a unityVersion is supplied;
     * getSessionAppSize counts it under the same condition.
     */
    private static final ProtoBytes UNITY = ProtoBytes.copyFromUtf8("Unity");

    /**
     * Writes three plain fields at the current level with no tag or length of its own, so the
     * caller decides which enclosing message they land in. startedAt goes out as a uint64 varint.
     */
    public static void writeBeginSession(ProtoWriter protoWriter, String sessionId, String generator, long startedAt) throws IOException {
        protoWriter.writeBytes(1, ProtoBytes.copyFromUtf8(generator));
        protoWriter.writeBytes(2, ProtoBytes.copyFromUtf8(sessionId));
        protoWriter.writeUInt64(3, startedAt);
    }

    /**
     * Writes field 7 as a nested message. All strings are encoded once up front, so the arrays
     * that are measured are the same ones that are written. When unityVersion is null, fields 8
     * and 9 are both left out; otherwise both appear together.
     */
    public static void writeSessionApp(ProtoWriter protoWriter, String appId, String versionCode, String versionName, String installId, int deliveryMechanism, String unityVersion) throws IOException {
        ProtoBytes appIdBytes = ProtoBytes.copyFromUtf8(appId);
        ProtoBytes versionCodeBytes = ProtoBytes.copyFromUtf8(versionCode);
        ProtoBytes versionNameBytes = ProtoBytes.copyFromUtf8(versionName);
        ProtoBytes installIdBytes = ProtoBytes.copyFromUtf8(installId);
        ProtoBytes unityVersionBytes = unityVersion != null ? ProtoBytes.copyFromUtf8(unityVersion) : null;
        protoWriter.writeTag(7, 2);
        // The length comes from getSessionAppSize with the same inputs; any field added below must
        // be added there too.
        protoWriter.writeRawVarint32(getSessionAppSize(appIdBytes, versionCodeBytes, versionNameBytes, installIdBytes, deliveryMechanism, unityVersionBytes));
        protoWriter.writeBytes(1, appIdBytes);
        protoWriter.writeBytes(2, versionCodeBytes);
        protoWriter.writeBytes(3, versionNameBytes);
        protoWriter.writeBytes(6, installIdBytes);
        if (unityVersionBytes != null) {
            protoWriter.writeBytes(8, UNITY);
            protoWriter.writeBytes(9, unityVersionBytes);
        }
        // deliveryMechanism is written last as an enum and is counted unconditionally in the size.
        protoWriter.writeEnum(10, deliveryMechanism);
    }

    /**
     * Writes field 8 as a nested message. Field 1 holds the fixed enum value 3, which
     * getSessionOsSize also counts, followed by the two strings and the rooted flag.
     */
    public static void writeSessionOs(ProtoWriter protoWriter, String osRelease, String osBuild, boolean isRooted) throws IOException {
        ProtoBytes releaseBytes = ProtoBytes.copyFromUtf8(osRelease);
        ProtoBytes buildBytes = ProtoBytes.copyFromUtf8(osBuild);
        protoWriter.writeTag(8, 2);
        protoWriter.writeRawVarint32(getSessionOsSize(releaseBytes, buildBytes, isRooted));
        protoWriter.writeEnum(1, 3);
        protoWriter.writeBytes(2, releaseBytes);
        protoWriter.writeBytes(3, buildBytes);
        protoWriter.writeBool(4, isRooted);
    }

    /**
     * Writes field 9 as a nested message. manufacturer and modelClass are optional: each is
     * written only when non-null and counted in the size under the same check. arch and state are
     * numeric values passed through unchanged.
     */
    public static void writeSessionDevice(ProtoWriter protoWriter, int arch, String model, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, int state, String manufacturer, String modelClass) throws IOException {
        ProtoBytes modelBytes = toBytesOrNull(model);
        ProtoBytes modelClassBytes = toBytesOrNull(modelClass);
        ProtoBytes manufacturerBytes = toBytesOrNull(manufacturer);
        protoWriter.writeTag(9, 2);
        protoWriter.writeRawVarint32(getSessionDeviceSize(arch, modelBytes, availableProcessors, totalRam, diskSpace, isEmulator, state, manufacturerBytes, modelClassBytes));
        protoWriter.writeEnum(3, arch);
        protoWriter.writeBytes(4, modelBytes);
        protoWriter.writeUInt32(5, availableProcessors);
        protoWriter.writeUInt64(6, totalRam);
        protoWriter.writeUInt64(7, diskSpace);
        protoWriter.writeBool(10, isEmulator);
        protoWriter.writeUInt32(12, state);
        if (manufacturerBytes != null) {
            protoWriter.writeBytes(13, manufacturerBytes);
        }
        if (modelClassBytes != null) {
            protoWriter.writeBytes(14, modelClassBytes);
        }
    }

    /**
     * Writes field 6 as a nested message. A null userId becomes an empty string, so field 1 is
     * present in every case; name and email are optional. The size is summed inline with the same
     * null checks as the writes. Example: userId "ab" with name and email null gives 1 tag byte +
     * 1 length byte + 2 data bytes = 4.
     */
    public static void writeSessionUser(ProtoWriter protoWriter, String userId, String userName, String userEmail) throws IOException {
        if (userId == null) {
            userId = "";
        }
        ProtoBytes userIdBytes = ProtoBytes.copyFromUtf8(userId);
        ProtoBytes userNameBytes = toBytesOrNull(userName);
        ProtoBytes userEmailBytes = toBytesOrNull(userEmail);
        int size = 0 + ProtoWriter.computeBytesSize(1, userIdBytes);
        if (userName != null) {
            size += ProtoWriter.computeBytesSize(2, userNameBytes);
        }
        if (userEmail != null) {
            size += ProtoWriter.computeBytesSize(3, userEmailBytes);
        }
        protoWriter.writeTag(6, 2);
        protoWriter.writeRawVarint32(size);
        protoWriter.writeBytes(1, userIdBytes);
        if (userName != null) {
            protoWriter.writeBytes(2, userNameBytes);
        }
        if (userEmail != null) {
            protoWriter.writeBytes(3, userEmailBytes);
        }
    }

    /**
     * Writes one event as field 10. The whole event is sized first, and that walks every thread,
     * frame and exception cause, so the stack data is traversed twice: once to measure and once to
     * write. Fields then follow in order: timestamp (1), type (2), app (3), device (5) and log
     * (6).
     */
    public static void writeSessionEvent(ProtoWriter protoWriter, long timestamp, String eventType, ThreadFrameNode exception, Thread exceptionThread, StackTraceElement[] exceptionStack, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptions, Map<String, String> customAttributes, byte[] logBytes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation, String packageName, String buildId, Float batteryLevel, int batteryVelocity, boolean proximityOn, long usedRamBytes, long diskUsedBytes) throws IOException {
        ProtoBytes buildIdBytes;
        ProtoBytes packageNameBytes = ProtoBytes.copyFromUtf8(packageName);
        if (buildId == null) {
            buildIdBytes = null;
        } else {
            // Dashes are stripped before encoding, so "ab-12-cd" becomes "ab12cd". The stripped
            // bytes are used for both the size and the write.
            buildIdBytes = ProtoBytes.copyFromUtf8(buildId.replace("-", ""));
        }
        // A null logBytes leaves logData null. getSessionEventSize and writeEventLog then both
        // skip field 6, so the prefix stays consistent.
        ProtoBytes logData = logBytes != null ? ProtoBytes.copyFrom(logBytes) : null;
        if (logBytes == null) {
            CrashLogger.getLogger().debug("No log data to include with this event.");
        }
        protoWriter.writeTag(10, 2);
        // Receives the already-encoded package name, build id and log bytes, so the measured
        // lengths equal the written ones.
        protoWriter.writeRawVarint32(getSessionEventSize(timestamp, eventType, exception, exceptionThread, exceptionStack, otherThreads, otherStacks, maxChainedExceptions, customAttributes, runningAppProcessInfo, orientation, packageNameBytes, buildIdBytes, batteryLevel, batteryVelocity, proximityOn, usedRamBytes, diskUsedBytes, logData));
        protoWriter.writeUInt64(1, timestamp);
        protoWriter.writeBytes(2, ProtoBytes.copyFromUtf8(eventType));
        writeEventApp(protoWriter, exception, exceptionThread, exceptionStack, otherThreads, otherStacks, maxChainedExceptions, packageNameBytes, buildIdBytes, customAttributes, runningAppProcessInfo, orientation);
        writeEventDevice(protoWriter, batteryLevel, batteryVelocity, proximityOn, orientation, usedRamBytes, diskUsedBytes);
        writeEventLog(protoWriter, logData);
    }

    /**
     * Writes field 7 wrapping a field 5 message, which in turn holds organizationId as its field
     * 2. The outer length is assembled by hand from the tag size of 5, the varint size of the
     * inner length, and the inner length. Example: a 10-byte id gives idSize 1+1+10 = 12, so the
     * outer length is 1+1+12 = 14.
     */
    public static void writeSessionAppOrganization(ProtoWriter protoWriter, String organizationId) throws IOException {
        ProtoBytes idBytes = ProtoBytes.copyFromUtf8(organizationId);
        protoWriter.writeTag(7, 2);
        int idSize = ProtoWriter.computeBytesSize(2, idBytes);
        protoWriter.writeRawVarint32(ProtoWriter.computeTagSize(5) + ProtoWriter.computeRawVarint32Size(idSize) + idSize);
        protoWriter.writeTag(5, 2);
        protoWriter.writeRawVarint32(idSize);
        protoWriter.writeBytes(2, idBytes);
    }

    /**
     * Writes field 3 of the event. Custom attributes are written only for a non-null, non-empty
     * map. getEventAppSize iterates any non-null map, and an empty map adds nothing there, so the
     * two agree. Field 3 appears only when process info is given, and is true whenever its
     * importance differs from 100.
     */
    private static void writeEventApp(ProtoWriter protoWriter, ThreadFrameNode exception, Thread exceptionThread, StackTraceElement[] exceptionStack, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptions, ProtoBytes packageNameBytes, ProtoBytes buildIdBytes, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation) throws IOException {
        protoWriter.writeTag(3, 2);
        protoWriter.writeRawVarint32(getEventAppSize(exception, exceptionThread, exceptionStack, otherThreads, otherStacks, maxChainedExceptions, packageNameBytes, buildIdBytes, customAttributes, runningAppProcessInfo, orientation));
        writeEventAppExecution(protoWriter, exception, exceptionThread, exceptionStack, otherThreads, otherStacks, maxChainedExceptions, packageNameBytes, buildIdBytes);
        if (customAttributes != null && !customAttributes.isEmpty()) {
            writeCustomAttributes(protoWriter, customAttributes);
        }
        if (runningAppProcessInfo != null) {
            protoWriter.writeBool(3, runningAppProcessInfo.importance != 100);
        }
        protoWriter.writeUInt32(4, orientation);
    }

    /**
     * Writes field 1 of the app message. otherStacks must be index-aligned with otherThreads:
     * get(index) is called for every thread and throws if the list is shorter. The crashed thread
     * goes first with importance 4, then each other thread with 0. Next come the exception chain
     * as field 2, a signal block as field 3 built from ZERO and 0, and a binary image block as
     * field 4.
     */
    private static void writeEventAppExecution(ProtoWriter protoWriter, ThreadFrameNode exception, Thread exceptionThread, StackTraceElement[] exceptionStack, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptions, ProtoBytes packageNameBytes, ProtoBytes buildIdBytes) throws IOException {
        protoWriter.writeTag(1, 2);
        protoWriter.writeRawVarint32(getEventAppExecutionSize(exception, exceptionThread, exceptionStack, otherThreads, otherStacks, maxChainedExceptions, packageNameBytes, buildIdBytes));
        writeThread(protoWriter, exceptionThread, exceptionStack, 4, true);
        for (int index = 0; index < otherThreads.length; index++) {
            writeThread(protoWriter, otherThreads[index], otherStacks.get(index), 0, false);
        }
        // The chain starts at depth 1 in field 2; each nested cause is written as field 6 inside
        // its parent.
        writeException(protoWriter, exception, 1, maxChainedExceptions, 2);
        protoWriter.writeTag(3, 2);
        protoWriter.writeRawVarint32(getSignalSize());
        protoWriter.writeBytes(1, ZERO);
        protoWriter.writeBytes(2, ZERO);
        protoWriter.writeUInt64(3, 0L);
        protoWriter.writeTag(4, 2);
        protoWriter.writeRawVarint32(getBinaryImageSize(packageNameBytes, buildIdBytes));
        // The binary image carries two zero uint64 fields, then the package name, and the build id
        // only when one was given.
        protoWriter.writeUInt64(1, 0L);
        protoWriter.writeUInt64(2, 0L);
        protoWriter.writeBytes(3, packageNameBytes);
        if (buildIdBytes != null) {
            protoWriter.writeBytes(4, buildIdBytes);
        }
    }

    /**
     * Each entry becomes its own field 2 message holding the key as field 1 and the value as field
     * 2. A null value is written as an empty string, matching getCustomAttributeSize.
     */
    private static void writeCustomAttributes(ProtoWriter protoWriter, Map<String, String> customAttributes) throws IOException {
        for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
            protoWriter.writeTag(2, 2);
            protoWriter.writeRawVarint32(getCustomAttributeSize(entry.getKey(), entry.getValue()));
            protoWriter.writeBytes(1, ProtoBytes.copyFromUtf8(entry.getKey()));
            String value = entry.getValue();
            if (value == null) {
                value = "";
            }
            protoWriter.writeBytes(2, ProtoBytes.copyFromUtf8(value));
        }
    }

    /**
     * Writes one exception under the given field number, then handles its cause. While chainDepth
     * is below maxChainedExceptions, the cause is written as a nested field 6; once the limit is
     * reached, the remaining causes are only counted into field 7. Example: with limit 2 and chain
     * A→B→C→D, A at depth 1 nests B at depth 2, and B writes 2 in field 7 for C and D.
     */
    private static void writeException(ProtoWriter protoWriter, ThreadFrameNode exception, int chainDepth, int maxChainedExceptions, int field) throws IOException {
        protoWriter.writeTag(field, 2);
        protoWriter.writeRawVarint32(getExceptionSize(exception, chainDepth, maxChainedExceptions));
        protoWriter.writeBytes(1, ProtoBytes.copyFromUtf8(exception.className));
        String message = exception.message;
        if (message != null) {
            protoWriter.writeBytes(3, ProtoBytes.copyFromUtf8(message));
        }
        for (StackTraceElement frame : exception.stacktrace) {
            // Frames of every exception in the chain are passed as important.
            writeFrame(protoWriter, 4, frame, true);
        }
        ThreadFrameNode cause = exception.cause;
        if (cause != null) {
            if (chainDepth < maxChainedExceptions) {
                writeException(protoWriter, cause, chainDepth + 1, maxChainedExceptions, 6);
                // Returning here skips the overflow count, since the nested cause handles the rest
                // of the chain itself.
                return;
            }
            // Causes past the depth limit are only counted.
            int overflowCount = 0;
            while (cause != null) {
                overflowCount++;
                cause = cause.cause;
            }
            protoWriter.writeUInt32(7, overflowCount);
        }
    }

    /**
     * Writes a thread as field 1 with its name, the given importance, and each frame as a field 3
     * entry. Frames are marked important only for the crashed thread. frames is iterated directly,
     * so it must be non-null.
     */
    private static void writeThread(ProtoWriter protoWriter, Thread thread, StackTraceElement[] frames, int importance, boolean isCrashedThread) throws IOException {
        protoWriter.writeTag(1, 2);
        protoWriter.writeRawVarint32(getThreadSize(thread, frames, importance, isCrashedThread));
        protoWriter.writeBytes(1, ProtoBytes.copyFromUtf8(thread.getName()));
        protoWriter.writeUInt32(2, importance);
        for (StackTraceElement frame : frames) {
            writeFrame(protoWriter, 3, frame, isCrashedThread);
        }
    }

    /**
     * Field 1 carries the line number for native frames, with negatives clamped to 0, and 0 for
     * other frames. Field 4 carries the line number only for non-native frames with a positive
     * line. Field 2 joins class and method with a dot, so "a.B" and "run" give "a.B.run". Field 5
     * is 4 when important, else 0.
     */
    private static void writeFrame(ProtoWriter protoWriter, int field, StackTraceElement frame, boolean important) throws IOException {
        protoWriter.writeTag(field, 2);
        protoWriter.writeRawVarint32(getFrameSize(frame, important));
        boolean isNativeMethod = frame.isNativeMethod();
        int importance = 0;
        if (isNativeMethod) {
            protoWriter.writeUInt64(1, (long) Math.max(frame.getLineNumber(), 0));
        } else {
            protoWriter.writeUInt64(1, 0L);
        }
        protoWriter.writeBytes(2, ProtoBytes.copyFromUtf8(frame.getClassName() + "." + frame.getMethodName()));
        if (frame.getFileName() != null) {
            protoWriter.writeBytes(3, ProtoBytes.copyFromUtf8(frame.getFileName()));
        }
        if (!frame.isNativeMethod() && frame.getLineNumber() > 0) {
            protoWriter.writeUInt64(4, (long) frame.getLineNumber());
        }
        if (important) {
            importance = 4;
        }
        protoWriter.writeUInt32(5, importance);
    }

    /**
     * Writes field 5 of the event. batteryLevel is a boxed Float so it can be absent, and null
     * skips field 1. batteryVelocity uses zigzag sint32 encoding, so small negative values stay
     * short.
     */
    private static void writeEventDevice(ProtoWriter protoWriter, Float batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long usedRamBytes, long diskUsedBytes) throws IOException {
        protoWriter.writeTag(5, 2);
        protoWriter.writeRawVarint32(getEventDeviceSize(batteryLevel, batteryVelocity, proximityOn, orientation, usedRamBytes, diskUsedBytes));
        if (batteryLevel != null) {
            protoWriter.writeFloat(1, batteryLevel.floatValue());
        }
        protoWriter.writeSInt32(2, batteryVelocity);
        protoWriter.writeBool(3, proximityOn);
        protoWriter.writeUInt32(4, orientation);
        protoWriter.writeUInt64(5, usedRamBytes);
        protoWriter.writeUInt64(6, diskUsedBytes);
    }

    /**
     * Writes field 6 with the log bytes as its field 1, or nothing when logData is null.
     */
    private static void writeEventLog(ProtoWriter protoWriter, ProtoBytes logData) throws IOException {
        if (logData != null) {
            protoWriter.writeTag(6, 2);
            protoWriter.writeRawVarint32(getEventLogSize(logData));
            protoWriter.writeBytes(1, logData);
        }
    }

    /**
     * Mirrors writeSessionApp, including the shared null check that adds fields 8 and 9 together.
     */
    private static int getSessionAppSize(ProtoBytes appIdBytes, ProtoBytes versionCodeBytes, ProtoBytes versionNameBytes, ProtoBytes installIdBytes, int deliveryMechanism, ProtoBytes unityVersionBytes) {
        int size = ProtoWriter.computeBytesSize(1, appIdBytes) + 0 + ProtoWriter.computeBytesSize(2, versionCodeBytes) + ProtoWriter.computeBytesSize(3, versionNameBytes) + ProtoWriter.computeBytesSize(6, installIdBytes);
        if (unityVersionBytes != null) {
            size += ProtoWriter.computeBytesSize(8, UNITY) + ProtoWriter.computeBytesSize(9, unityVersionBytes);
        }
        return size + ProtoWriter.computeEnumSize(10, deliveryMechanism);
    }

    /**
     * Mirrors writeSessionOs, including the fixed enum value 3 in field 1.
     */
    private static int getSessionOsSize(ProtoBytes releaseBytes, ProtoBytes buildBytes, boolean isRooted) {
        return ProtoWriter.computeEnumSize(1, 3) + 0 + ProtoWriter.computeBytesSize(2, releaseBytes) + ProtoWriter.computeBytesSize(3, buildBytes) + ProtoWriter.computeBoolSize(4, isRooted);
    }

    /**
     * Each optional string counts toward the total only when its bytes are non-null; every numeric
     * and boolean field counts regardless.
     */
    private static int getSessionDeviceSize(int arch, ProtoBytes modelBytes, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, int state, ProtoBytes manufacturerBytes, ProtoBytes modelClassBytes) {
        return ProtoWriter.computeEnumSize(3, arch) + 0 + (modelBytes == null ? 0 : ProtoWriter.computeBytesSize(4, modelBytes)) + ProtoWriter.computeUInt32Size(5, availableProcessors) + ProtoWriter.computeUInt64Size(6, totalRam) + ProtoWriter.computeUInt64Size(7, diskSpace) + ProtoWriter.computeBoolSize(10, isEmulator) + ProtoWriter.computeUInt32Size(12, state) + (manufacturerBytes == null ? 0 : ProtoWriter.computeBytesSize(13, manufacturerBytes)) + (modelClassBytes == null ? 0 : ProtoWriter.computeBytesSize(14, modelClassBytes));
    }

    private static int getBinaryImageSize(ProtoBytes packageNameBytes, ProtoBytes buildIdBytes) {
        int size = ProtoWriter.computeUInt64Size(1, 0L) + 0 + ProtoWriter.computeUInt64Size(2, 0L) + ProtoWriter.computeBytesSize(3, packageNameBytes);
        return buildIdBytes != null ? size + ProtoWriter.computeBytesSize(4, buildIdBytes) : size;
    }

    /**
     * Adds up the event's top-level fields. The app, device and log sub-messages each contribute
     * tag size, varint length size and body size, which is the same framing their writers emit.
     */
    private static int getSessionEventSize(long timestamp, String eventType, ThreadFrameNode exception, Thread exceptionThread, StackTraceElement[] exceptionStack, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptions, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation, ProtoBytes packageNameBytes, ProtoBytes buildIdBytes, Float batteryLevel, int batteryVelocity, boolean proximityOn, long usedRamBytes, long diskUsedBytes, ProtoBytes logData) {
        int timestampSize = ProtoWriter.computeUInt64Size(1, timestamp);
        int eventTypeSize = ProtoWriter.computeBytesSize(2, ProtoBytes.copyFromUtf8(eventType));
        int eventAppSize = getEventAppSize(exception, exceptionThread, exceptionStack, otherThreads, otherStacks, maxChainedExceptions, packageNameBytes, buildIdBytes, customAttributes, runningAppProcessInfo, orientation);
        int eventAppFieldSize = ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint32Size(eventAppSize) + eventAppSize;
        int eventDeviceSize = getEventDeviceSize(batteryLevel, batteryVelocity, proximityOn, orientation, usedRamBytes, diskUsedBytes);
        int size = 0 + timestampSize + eventTypeSize + eventAppFieldSize + ProtoWriter.computeTagSize(5) + ProtoWriter.computeRawVarint32Size(eventDeviceSize) + eventDeviceSize;
        if (logData != null) {
            int logSize = getEventLogSize(logData);
            size += ProtoWriter.computeTagSize(6) + ProtoWriter.computeRawVarint32Size(logSize) + logSize;
        }
        return size;
    }

    /**
     * Body size of the app message. Each custom attribute adds its own framed entry, and
     * orientation is counted unconditionally, matching the write.
     */
    private static int getEventAppSize(ThreadFrameNode exception, Thread exceptionThread, StackTraceElement[] exceptionStack, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptions, ProtoBytes packageNameBytes, ProtoBytes buildIdBytes, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation) {
        int executionSize = getEventAppExecutionSize(exception, exceptionThread, exceptionStack, otherThreads, otherStacks, maxChainedExceptions, packageNameBytes, buildIdBytes);
        int size = ProtoWriter.computeTagSize(1) + ProtoWriter.computeRawVarint32Size(executionSize) + executionSize + 0;
        if (customAttributes != null) {
            for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                int attributeSize = getCustomAttributeSize(entry.getKey(), entry.getValue());
                size += ProtoWriter.computeTagSize(2) + ProtoWriter.computeRawVarint32Size(attributeSize) + attributeSize;
            }
        }
        if (runningAppProcessInfo != null) {
            size += ProtoWriter.computeBoolSize(3, runningAppProcessInfo.importance != 100);
        }
        return size + ProtoWriter.computeUInt32Size(4, orientation);
    }

    /**
     * Walks the same crashed thread, other threads, exception chain, signal and binary image as
     * writeEventAppExecution. Each one is framed as a tag plus length prefix plus body. It relies
     * on the same index alignment between otherThreads and otherStacks.
     */
    private static int getEventAppExecutionSize(ThreadFrameNode exception, Thread exceptionThread, StackTraceElement[] exceptionStack, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptions, ProtoBytes packageNameBytes, ProtoBytes buildIdBytes) {
        int crashedThreadSize = getThreadSize(exceptionThread, exceptionStack, 4, true);
        int size = ProtoWriter.computeTagSize(1) + ProtoWriter.computeRawVarint32Size(crashedThreadSize) + crashedThreadSize + 0;
        for (int index = 0; index < otherThreads.length; index++) {
            int threadSize = getThreadSize(otherThreads[index], otherStacks.get(index), 0, false);
            size += ProtoWriter.computeTagSize(1) + ProtoWriter.computeRawVarint32Size(threadSize) + threadSize;
        }
        int exceptionSize = getExceptionSize(exception, 1, maxChainedExceptions);
        int withExceptionSize = size + ProtoWriter.computeTagSize(2) + ProtoWriter.computeRawVarint32Size(exceptionSize) + exceptionSize;
        int signalSize = getSignalSize();
        int withSignalSize = withExceptionSize + ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint32Size(signalSize) + signalSize;
        int binaryImageSize = getBinaryImageSize(packageNameBytes, buildIdBytes);
        return withSignalSize + ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint32Size(binaryImageSize) + binaryImageSize;
    }

    /**
     * A null value counts as empty here, so the size matches the empty string that
     * writeCustomAttributes writes.
     */
    private static int getCustomAttributeSize(String key, String value) {
        if (value == null) {
            value = "";
        }
        return ProtoWriter.computeBytesSize(1, ProtoBytes.copyFromUtf8(key)) + ProtoWriter.computeBytesSize(2, ProtoBytes.copyFromUtf8(value));
    }

    /**
     * Starts at 0 and adds the float field only when batteryLevel is non-null, then counts the
     * five fields that are always written.
     */
    private static int getEventDeviceSize(Float batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long usedRamBytes, long diskUsedBytes) {
        int size = 0;
        if (batteryLevel != null) {
            size = 0 + ProtoWriter.computeFloatSize(1, batteryLevel.floatValue());
        }
        return size + ProtoWriter.computeSInt32Size(2, batteryVelocity) + ProtoWriter.computeBoolSize(3, proximityOn) + ProtoWriter.computeUInt32Size(4, orientation) + ProtoWriter.computeUInt64Size(5, usedRamBytes) + ProtoWriter.computeUInt64Size(6, diskUsedBytes);
    }

    private static int getEventLogSize(ProtoBytes logData) {
        return ProtoWriter.computeBytesSize(1, logData);
    }

    /**
     * Recurses with the same depth rule as writeException, so the nested lengths and the overflow
     * count agree with what is written. Each frame is sized as important, as writeException passes
     * them.
     */
    private static int getExceptionSize(ThreadFrameNode exception, int chainDepth, int maxChainedExceptions) {
        int size = ProtoWriter.computeBytesSize(1, ProtoBytes.copyFromUtf8(exception.className)) + 0;
        String message = exception.message;
        if (message != null) {
            size += ProtoWriter.computeBytesSize(3, ProtoBytes.copyFromUtf8(message));
        }
        for (StackTraceElement frame : exception.stacktrace) {
            int frameSize = getFrameSize(frame, true);
            size += ProtoWriter.computeTagSize(4) + ProtoWriter.computeRawVarint32Size(frameSize) + frameSize;
        }
        ThreadFrameNode cause = exception.cause;
        if (cause != null) {
            if (chainDepth < maxChainedExceptions) {
                int causeSize = getExceptionSize(cause, chainDepth + 1, maxChainedExceptions);
                return size + ProtoWriter.computeTagSize(6) + ProtoWriter.computeRawVarint32Size(causeSize) + causeSize;
            }
            int overflowCount = 0;
            while (cause != null) {
                overflowCount++;
                cause = cause.cause;
            }
            size += ProtoWriter.computeUInt32Size(7, overflowCount);
        }
        return size;
    }

    /**
     * Fixed size of the signal block, built from ZERO twice and a zero uint64; it does not depend
     * on the event.
     */
    private static int getSignalSize() {
        return ProtoWriter.computeBytesSize(1, ZERO) + 0 + ProtoWriter.computeBytesSize(2, ZERO) + ProtoWriter.computeUInt64Size(3, 0L);
    }

    /**
     * Sizes a frame through the same branches writeFrame uses for the address, file name and
     * line-number fields.
     */
    private static int getFrameSize(StackTraceElement frame, boolean important) {
        int addressSize;
        if (frame.isNativeMethod()) {
            addressSize = ProtoWriter.computeUInt64Size(1, (long) Math.max(frame.getLineNumber(), 0));
        } else {
            addressSize = ProtoWriter.computeUInt64Size(1, 0L);
        }
        int size = addressSize + 0 + ProtoWriter.computeBytesSize(2, ProtoBytes.copyFromUtf8(frame.getClassName() + "." + frame.getMethodName()));
        if (frame.getFileName() != null) {
            size += ProtoWriter.computeBytesSize(3, ProtoBytes.copyFromUtf8(frame.getFileName()));
        }
        if (!frame.isNativeMethod() && frame.getLineNumber() > 0) {
            size += ProtoWriter.computeUInt64Size(4, (long) frame.getLineNumber());
        }
        return size + ProtoWriter.computeUInt32Size(5, important ? 2 : 0);
    }

    /**
     * Sums the name, the importance, and each frame framed as a field 3 entry. Frames count as
     * important only when isCrashedThread is set.
     */
    private static int getThreadSize(Thread thread, StackTraceElement[] frames, int importance, boolean isCrashedThread) {
        int size = ProtoWriter.computeBytesSize(1, ProtoBytes.copyFromUtf8(thread.getName())) + ProtoWriter.computeUInt32Size(2, importance);
        for (StackTraceElement frame : frames) {
            int frameSize = getFrameSize(frame, isCrashedThread);
            size += ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint32Size(frameSize) + frameSize;
        }
        return size;
    }

    /**
     * Returns null for null input, so callers can leave optional string fields out of both the
     * size and the write.
     */
    private static ProtoBytes toBytesOrNull(String value) {
        if (value == null) {
            return null;
        }
        return ProtoBytes.copyFromUtf8(value);
    }
}
