/*
 * Handles the reply to a product catalogue request. A successful reply stores the returned list on
 * the catalogue screen and shows it in that screen's recycler view through a new adapter. A
 * failure or a non-success status shows a short toast instead. onResponse dismisses the shared
 * progress dialog held in NetworkUtils before doing anything else, so that dialog must already
 * exist when the call is enqueued.
 */
package com.example.retailapllication.masters.produtcatlogue;

import app.dispatch.ServiceFactory;

import app.printing2.NetworkUtils;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.ProductCatlougeMainGet;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductCatlogueCallback implements Callback<ProductCatlougeMainGet>
{
    /**
     * Screen that receives the product list; it is also the context for both toasts.
     */
    public final ProductCatlogue catalogue;

    public ProductCatlogueCallback(ProductCatlogue catalogue)
    {
        this.catalogue = catalogue;
    }

    @Override
    public final void onFailure(Call<ProductCatlougeMainGet> call, Throwable t)
    {
        ServiceFactory.dismissWithError(NetworkUtils.progressDialog , t , call);
        Toast.makeText(catalogue , "something Went Wrong" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ProductCatlougeMainGet> call, Response<ProductCatlougeMainGet> response)
    {
        NetworkUtils.progressDialog.dismiss();
        if (response.isSuccessful())
        {
            // On success the body is read without a null check. The list it holds replaces
            // catalogue.products, and the adapter below is given that same list.
            catalogue.products = response.body().getData();
            Objects.toString(response.raw());
            // The adapter is built from the stored list and the catalogue's own checkBox, so both
            // must be set before the reply arrives.
            ProductCatlogueAdapter adapter = new ProductCatlogueAdapter(catalogue.products , catalogue , catalogue.checkBox);
            catalogue.productRecyclerView.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(LinearLayoutManager.VERTICAL , catalogue.productRecyclerView);
            catalogue.productRecyclerView.setAdapter(adapter);
        }
        else
        {
            response.message();
            Toast.makeText(catalogue , "something Went Wrong" , Toast.LENGTH_SHORT).show();
        }
    }
}
