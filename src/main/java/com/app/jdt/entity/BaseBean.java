/*
 * Serves as the common parent of the entity beans. It adds only Serializable, so subclasses can be
 * written with Java serialization or placed in an Android Bundle.
 */
package com.app.jdt.entity;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
