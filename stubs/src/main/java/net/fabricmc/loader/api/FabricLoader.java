// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path and hands out its entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.loader.api.entrypoint.EntrypointContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.fabricmc.loader.api.metadata.Person;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /** The game directory; the host sets it before the game starts. */
    public Path gameDir = Path.of("run");
    private final Map<String, List<EntrypointContainer<Object>>> entrypoints = new HashMap<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    readMod(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void readMod(JsonObject json) {
        List<Person> authors = new ArrayList<>();
        if (json.has("authors")) json.getAsJsonArray("authors").forEach(a -> authors.add(new Person(a.isJsonObject() ? a.getAsJsonObject().get("name").getAsString() : a.getAsString())));
        String id = json.get("id").getAsString();
        ModContainer mod = new ModContainer(new ModMetadata(id, json.has("name") ? json.get("name").getAsString() : id, authors));
        if (!json.has("entrypoints")) return;
        json.getAsJsonObject("entrypoints").entrySet().forEach(entry -> {
            for (JsonElement value : entry.getValue().getAsJsonArray()) {
                String className = value.isJsonObject() ? value.getAsJsonObject().get("value").getAsString() : value.getAsString();
                // Every entrypoint is created here, together with the loader, and only through a
                // no-argument constructor; Fabric Loader creates them on first request and also
                // takes adapters and Class::member values.
                entrypoints.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).add(new EntrypointContainer<>(instantiate(className), mod));
            }
        });
    }

    private static Object instantiate(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<EntrypointContainer<T>> getEntrypointContainers(String key, Class<T> type) {
        List<EntrypointContainer<T>> result = new ArrayList<>();
        for (EntrypointContainer<Object> container : entrypoints.getOrDefault(key, List.of())) {
            if (type.isInstance(container.getEntrypoint())) result.add((EntrypointContainer<T>) container);
        }
        return result;
    }

    public <T> void invokeEntrypoints(String key, Class<T> type, Consumer<? super T> invoker) {
        // An exception from one entrypoint stops the rest here; Fabric Loader calls them all and
        // throws the gathered failures afterwards.
        getEntrypointContainers(key, type).forEach(container -> invoker.accept(container.getEntrypoint()));
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }
}
