/*
 * Marker interface for an avatar DAO; it declares no operations.
 */
package com.alrebex.cardmanagement.app.dao;

public interface IAvatarDao {
}
