/*
 * Realm-backed DAO for Product records that adds nothing beyond the generic BaseDao operations
 * keyed by Integer.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.model.Product;

import io.realm.Realm;
import io.realm.RealmObject;

import javax.inject.Inject;

public class ProductDao extends BaseDao<Product, Integer> implements IProductDao {

    @Inject
    public ProductDao(Realm realm) {
        super(realm);
    }

    /**
     * Names Product as the entity type.
     */
    @Override
    protected Class<? extends RealmObject> getEntityClass() {
        return Product.class;
    }
}
