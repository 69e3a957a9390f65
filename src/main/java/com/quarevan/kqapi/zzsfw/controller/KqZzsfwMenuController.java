/*
 * Maps endpoints under /api/v1/zzsfw/ onto MatterManage, which does all the work: GET endpoints
 * return zone, window, department and matter trees or lists, one matter by id and a top-ten list,
 * while the others save, remove all, save deduplication data, forward an sql parameter and upload
 * a menu file. Zone, window, department and type filters are optional and reach the manager as
 * null when absent.
 */
package com.quarevan.kqapi.zzsfw.controller;

import com.quarevan.kqapi.common.exception.BizException;
import com.quarevan.kqapi.zzsfw.manage.MatterManage;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwMattersDeduplicateDTO;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwMenuDTO;
import com.quarevan.kqapi.zzsfw.model.vo.MatterTopVO;
import com.quarevan.kqapi.zzsfw.model.vo.MattersVO;
import com.quarevan.kqapi.zzsfw.model.vo.TreeVO;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Slf4j
@Validated
@RestController
@RequestMapping("/api/v1/zzsfw/")
@AllArgsConstructor
public class KqZzsfwMenuController {

    private final MatterManage matterManage;

    @GetMapping("/matters")
    public List<TreeVO> getMatters() {
        return matterManage.getMatters();
    }

    @GetMapping("/zones")
    public List<TreeVO> getZones() {
        return matterManage.getZones();
    }


    @GetMapping("/windows")
    public List<TreeVO> getWindows(@RequestParam(required = false) String zoneName) {
        return matterManage.getWindows(zoneName);
    }


    @GetMapping("/departments")
    public List<TreeVO> getDepartments(@RequestParam(required = false) String windowName,
            @RequestParam(required = false) String zoneName) {
        // Passed as zoneName then windowName, the reverse of the declaration; parameters bind by
        // name, so query string order is irrelevant.
        return matterManage.getDepartments(zoneName, windowName);
    }


    @GetMapping("/matter-list")
    public List<MattersVO> matterList(@RequestParam(required = false) String windowName,
            @RequestParam(required = false) String zoneName,
            @RequestParam(required = false) String department,
            @RequestParam(required = false) Integer type) {
        // Reordered as zone, window, department, type; a missing type stays a null Integer, not
        // zero.
        return matterManage.matterList(zoneName, windowName, department, type);
    }
    @GetMapping("/matter/{id}")
    public MattersVO matter(@PathVariable Long id) {
        return matterManage.matter(id);
    }

    @GetMapping("/top10")
    public List<MatterTopVO> topTen() {
        return matterManage.topTen();
    }



    @PostMapping("/save")
    public String save(@RequestBody KqZzsfwMenuDTO dto) {
        return matterManage.save(dto);
    }

    @GetMapping("/remove-all")
    public String removeAll() {
        return matterManage.removeAll();
    }

    @PostMapping("/save-dup")
    public String saveDup(@RequestBody KqZzsfwMattersDeduplicateDTO dto) {
        return matterManage.saveDup(dto);
    }


    @GetMapping("/remove-all-dup")
    public String removeAllDup() {
        return matterManage.removeAllDup();
    }


    @PostMapping("/ddl")
    public String ddl(@RequestParam("sql") String sql) {
        return matterManage.ddl(sql);
    }

    /**
     * @param file 同步树
     */
    @PostMapping("/upload-menu")
    public String uploadMenu(@RequestParam(value = "file", required = false) MultipartFile[] file) throws IOException {
        // The file parameter is optional, so an absent or empty upload reaches this check and
        // becomes a BizException instead of a binding error.
        if (Objects.isNull(file) || file.length == 0) {
            throw new BizException("文件为空!");
        }
        // Only the first uploaded file is passed on; any further files are ignored.
        return matterManage.uploadMenu(file[0]);
    }

    @GetMapping("/update-4-10")
    public String update4_10() {
        return matterManage.update4_10();
    }

}
