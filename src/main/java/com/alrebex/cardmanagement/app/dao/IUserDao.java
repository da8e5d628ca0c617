/*
 * Marker interface for the user DAO; it declares no operations.
 */
package com.alrebex.cardmanagement.app.dao;

public interface IUserDao {
}
