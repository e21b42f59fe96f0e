/*
 * Base for configurations stored as pretty-printed JSON under the Fabric config directory. load
 * parses the whole file and hands the object to the subclass's fromJson. save asks toJson for
 * everything through TreeSerializerFilter.ALL and overwrites the file. Both wrap I/O failures in
 * UncheckedIOException.
 */
package com.belrevik.cactus.client.systems.config;

import com.belrevik.cactus.client.systems.ISerializable;
import com.belrevik.cactus.shuttle.register.RegistryBus;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;

/**
 * A configuration kept in config/cactus/&lt;name&gt;.json. The handler runs filePreprocess, then init,
 * then loads the file if it existed.
 */
public abstract class FileConfiguration<T extends FileConfiguration<T>> implements ISerializable<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final String name;
    private final ConfigHandler handler;
    /**
     * Package-private, so that ConfigHandler can set it before calling init.
     */
    boolean firstInit;

    protected FileConfiguration(String name, ConfigHandler handler) {
        this.name = name;
        this.handler = handler;
    }

    public File getFile() {
        // The path is rebuilt on every call rather than stored.
        return FabricLoader.getInstance().getConfigDir().resolve("cactus").resolve(name + ".json").toFile();
    }

    public void filePreprocess(File file) {}

    public void init() {}

    /**
     * True when no file existed at start.
     */
    public boolean isFirstInit() {
        return firstInit;
    }

    public RegistryBus getMainRegistryBus() {
        return handler.getMainRegistryBus();
    }

    public void load() {
        try (Reader reader = Files.newBufferedReader(getFile().toPath())) {
            // Content that is not a JSON object makes parsing or getAsJsonObject throw. Those
            // exceptions are not IOExceptions, so they pass through unwrapped.
            fromJson(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            // Creates the directory first, so saving also works on a first run when it does not
            // exist yet.
            Files.createDirectories(getFile().getParentFile().toPath());
            Files.writeString(getFile().toPath(), GSON.toJson(toJson(TreeSerializerFilter.ALL)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
