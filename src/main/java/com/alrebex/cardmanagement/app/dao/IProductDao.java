/*
 * Marker interface for the product DAO; it declares no operations.
 */
package com.alrebex.cardmanagement.app.dao;

public interface IProductDao {
}
