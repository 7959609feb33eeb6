package com.mellavia.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/** Part of the stand-in backend: service discovery, CMS version and content, and system availability. */
final class StartupRoutes implements StandInServer.Routes {
    private final StandInServer server;

    StartupRoutes(StandInServer server) {
        this.server = server;
    }

    @Override
    public MockResponse serve(StandInServer.Call call) {
        Bank bank = server.bank;
        if (call.is("GET", "/discovery/environments")) {
            int version = parse(call.header("App-Version"));
            if (version < bank.minimumAppVersion) {
                return StandInServer.json(410, StandInServer.error("VERSION_GONE", "This version of the app is no longer supported"));
            }
            return StandInServer.json(version < bank.recommendedAppVersion ? 203 : 200, environments(call));
        }
        String path = call.path;
        for (String stream : bank.contentStreams) {
            if (path.equals("/" + stream + "version") && call.method.equals("GET")) {
                return StandInServer.json(200, Collections.singletonMap("__Version", bank.cmsVersion));
            }
            if (path.equals("/" + stream + "content") && call.method.equals("GET")) {
                Map<String, Object> content = new LinkedHashMap<>(bank.cmsContent);
                content.put("__Version", bank.cmsVersion);
                return StandInServer.json(200, content);
            }
        }
        for (String stream : bank.apiStreams) {
            if (path.equals("/" + stream + "system/availability") && call.method.equals("GET")) {
                int version = parse(call.header("App-Version"));
                if (version < bank.minimumAppVersion) {
                    return StandInServer.json(410, StandInServer.error("VERSION_GONE", "This version of the app is no longer supported"));
                }
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("systemAvailability", bank.systemAvailability);
                body.put("serverTime", new java.util.Date());
                return StandInServer.json(version < bank.recommendedAppVersion ? 203 : 200, body);
            }
        }
        return null;
    }

    private Map<String, Object> environments(StandInServer.Call call) {
        Bank bank = server.bank;
        String base = call.request.getRequestUrl().newBuilder().encodedPath("/").query(null).build().toString();
        List<Object> environments = new ArrayList<>();
        for (String name : bank.environments) {
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("name", name);
            env.put("endpointURL", base);
            env.put("streams", streams(bank.apiStreams));
            env.put("contentStreams", streams(bank.contentStreams));
            environments.add(env);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("environments", environments);
        return body;
    }

    private static List<Object> streams(List<String> paths) {
        List<Object> streams = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            Map<String, Object> stream = new LinkedHashMap<>();
            stream.put("default", i == 0);
            stream.put("name", paths.get(i).replace("/", " ").trim());
            stream.put("resourcePath", paths.get(i));
            streams.add(stream);
        }
        return streams;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
