package com.app.core.storage.cache.model;

import java.io.Serializable;

/**
 * An object FileStore writes to and reads back from a file by Java serialization.
 */
public class StoredObject implements Serializable {
}
