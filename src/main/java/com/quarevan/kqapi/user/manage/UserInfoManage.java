/*
 * Business operations on accounts, each of which is split across a profile row (UserInfo) and a
 * login row (UserAuth) linked by userId. Saving and deleting users write both tables inside one
 * transaction. Password changes store BCrypt hashes of the kind the password login verifies.
 * kickOff ends a user's live sessions by finding them by login name.
 */
package com.quarevan.kqapi.user.manage;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.quarevan.basic.util.CollUtils;
import com.quarevan.kqapi.common.exception.BizException;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.kqapi.security.model.UserInfoDetails;
import com.quarevan.kqapi.user.model.entity.UserAuth;
import com.quarevan.kqapi.user.model.entity.UserInfo;
import com.quarevan.kqapi.user.model.enumerization.AccountStatus;
import com.quarevan.kqapi.user.model.po.ChangeAccountStatusReq;
import com.quarevan.kqapi.user.model.po.ModifyPasswordReq;
import com.quarevan.kqapi.user.model.po.SaveUserReq;
import com.quarevan.kqapi.user.model.po.UserListReq;
import com.quarevan.kqapi.user.model.vo.UserBasicInfoVO;
import com.quarevan.kqapi.user.model.vo.UserDetailVO;
import com.quarevan.kqapi.user.model.vo.UserListVO;
import com.quarevan.kqapi.user.service.IUserAuthService;
import com.quarevan.kqapi.user.service.IUserInfoService;
import com.quarevan.kqapi.user.util.LoginUserUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.RequiredArgsConstructor;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.session.FindByIndexNameSessionRepository;
import org.springframework.session.Session;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@RequiredArgsConstructor
public class UserInfoManage {

    private final IUserInfoService userInfoService;
    private final IUserAuthService userAuthService;
    /**
     * Session store indexed by principal name, which kickOff uses to find every session of a login
     * name.
     */
    private final FindByIndexNameSessionRepository<? extends Session> sessionRepository;
    /**
     * BCrypt encoder whose hashes are the ones that PasswordAuthSecurityConfig's BCrypt provider
     * checks at login.
     */
    private final PasswordEncoder passwordEncoder = new BCryptPasswordEncoder();

    /**
     * Creates a user when userId is null and otherwise updates the profile and the login name. An
     * update never touches the password or the account status.
     */
    @Transactional(rollbackFor = Exception.class)
    public void saveUser(SaveUserReq req) {
        UserAuth taken = userAuthService.getOne(Wrappers.lambdaQuery(UserAuth.class)
                .eq(UserAuth::getUserName, req.getUserName())
                .last("limit 1"));
        // A login name held by a different user is rejected. On create userId is null, so any
        // existing holder of the name rejects it, while on update the user's own current name
        // passes.
        if (taken != null && !taken.getUserId().equals(req.getUserId())) {
            throw new BizException("用户名已存在");
        }
        UserInfo user = new UserInfo();
        user.setId(req.getUserId());
        user.setRealName(req.getRealName());
        user.setPhoneNo(req.getPhoneNo());
        if (req.getUserId() == null) {
            if (StrUtil.isBlank(req.getPassword())) {
                throw new BizException("密码不能为空");
            }
            user.setAccountStatus(AccountStatus.ENABLE);
            // The profile row is inserted first so that MyBatis-Plus back-fills its auto-increment
            // id, which the new login row then references.
            userInfoService.save(user);
            UserAuth auth = new UserAuth();
            auth.setUserId(user.getId());
            auth.setUserName(req.getUserName());
            auth.setPassword(passwordEncoder.encode(req.getPassword()));
            userAuthService.save(auth);
            return;
        }
        // No matched row means the id is unknown, and throwing here rolls back the transaction.
        if (!userInfoService.updateById(user)) {
            throw new BizException("用户不存在");
        }
        userAuthService.update(Wrappers.lambdaUpdate(UserAuth.class)
                .set(UserAuth::getUserName, req.getUserName())
                .eq(UserAuth::getUserId, req.getUserId()));
    }

    /**
     * Writes the status without checking that the user exists, so an unknown id updates nothing.
     * Live sessions remain until kickOff removes them, because the status is only checked at
     * login.
     */
    public void changeAccountStatus(ChangeAccountStatusReq req) {
        userInfoService.update(Wrappers.lambdaUpdate(UserInfo.class)
                .set(UserInfo::getAccountStatus, req.getAccountStatus())
                .eq(UserInfo::getId, req.getUserId()));
    }

    /**
     * Returns null for an unknown id. The login name comes from the user's first login row and
     * stays null if there is none.
     */
    public UserDetailVO getUserDetail(Long userId) {
        UserInfo user = userInfoService.getById(userId);
        if (user == null) {
            return null;
        }
        UserDetailVO detail = UserDetailVO.builder()
                .userId(user.getId())
                .realName(user.getRealName())
                .phoneNo(user.getPhoneNo())
                .avatarFileId(user.getAvatarFileId())
                .licenseOfDriver(user.getLicenseOfDriver())
                .accountStatus(user.getAccountStatus())
                .build();
        userAuthService.listByUserId(userId).stream().findFirst()
                .ifPresent(auth -> detail.setUserName(auth.getUserName()));
        return detail;
    }

    /**
     * Removes the profile row and the login rows together, so neither is left without the other.
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteUser(Long userId) {
        userInfoService.removeById(userId);
        userAuthService.removeByUserId(userId);
    }

    /**
     * Blank text filters and a null status are skipped, text filters match by LIKE, and the newest
     * ids come first. Login names for the page are fetched in one query and joined in memory.
     */
    public PageVo<UserListVO> listUser(UserListReq req) {
        Page<UserInfo> page = userInfoService.page(req.page(), Wrappers.lambdaQuery(UserInfo.class)
                .like(StrUtil.isNotBlank(req.getRealName()), UserInfo::getRealName, req.getRealName())
                .like(StrUtil.isNotBlank(req.getPhoneNo()), UserInfo::getPhoneNo, req.getPhoneNo())
                .eq(Objects.nonNull(req.getAccountStatus()), UserInfo::getAccountStatus, req.getAccountStatus())
                .orderByDesc(UserInfo::getId));
        // With no matches at all, returns an empty page without running the login-name query.
        if (page.getTotal() == 0) {
            return PageVo.empty();
        }
        List<Long> userIds = CollUtils.fieldList(page.getRecords(), UserInfo::getId);
        Map<Long, String> userNames = CollUtils.listToMap(
                userAuthService.list(Wrappers.lambdaQuery(UserAuth.class).in(UserAuth::getUserId, userIds)),
                UserAuth::getUserId, UserAuth::getUserName);
        List<UserListVO> data = CollUtils.convert(page.getRecords(), w -> UserListVO.builder()
                .userId(w.getId())
                .userName(userNames.get(w.getId()))
                .realName(w.getRealName())
                .phoneNo(w.getPhoneNo())
                .accountStatus(w.getAccountStatus())
                .build());
        return PageVo.of(data, page.getTotal());
    }

    /**
     * The id and login name come from the logged-in principal, while the real name is looked up
     * through userInfoService and is not taken from the principal.
     */
    public UserBasicInfoVO getBasicInfo() {
        UserInfoDetails details = LoginUserUtil.loginUserDetail();
        return UserBasicInfoVO.builder()
                .userId(details.getUserId())
                .userName(details.getUsername())
                .realName(userInfoService.getRealName(details.getUserId()))
                .build();
    }

    /**
     * 删除该用户在 redis 中的全部会话
     */
    public void kickOff(Long userId) {
        // A user may have several login rows, and the sessions of each name are deleted by session
        // id.
        userAuthService.listByUserId(userId).forEach(auth ->
                sessionRepository.findByPrincipalName(auth.getUserName()).keySet()
                        .forEach(sessionRepository::deleteById));
    }

    /**
     * Administrative reset, which needs the target user id but not the old password.
     */
    public void changePassword(ModifyPasswordReq po) {
        if (po.getUserId() == null) {
            throw new BizException("用户ID不能为空");
        }
        updatePassword(po.getUserId(), po.getNewPassword());
    }

    public void changePasswordByUser(ModifyPasswordReq po) {
        Long userId = LoginUserUtil.getUserId();
        // The old password must be non-blank and must match the hash of at least one of the
        // caller's login rows, or the change is refused.
        boolean matched = userAuthService.listByUserId(userId).stream()
                .anyMatch(auth -> StrUtil.isNotBlank(po.getOldPassword())
                        && passwordEncoder.matches(po.getOldPassword(), auth.getPassword()));
        if (!matched) {
            throw new BizException("原密码错误");
        }
        updatePassword(userId, po.getNewPassword());
    }

    /**
     * Hashes the password once and writes that hash to every login row of the user.
     */
    private void updatePassword(Long userId, String newPassword) {
        userAuthService.update(Wrappers.lambdaUpdate(UserAuth.class)
                .set(UserAuth::getPassword, passwordEncoder.encode(newPassword))
                .eq(UserAuth::getUserId, userId));
    }
}
